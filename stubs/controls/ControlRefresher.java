// Stand-in for a library's control view under a new name: refreshes its state when asked.
package controls;

public interface ControlRefresher {
    void refresh();
}
