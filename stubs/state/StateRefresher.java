// Stand-in for a library piece under a new name: refreshes its state when asked.
package state;

public interface StateRefresher {
    void refresh();
}
