// Stand-in for a library's control view under a new name: updates its state when asked.
package controls;

public interface ControlUpdater {
    void update();
}
