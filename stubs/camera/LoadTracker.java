// Stand-in for a camera library piece under a new name: active flag, state, and a refresh.
package camera;

public class LoadTracker {
    public boolean active;
    public int state;

    public void refresh(boolean force) {
    }
}
