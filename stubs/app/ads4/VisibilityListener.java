// Stand-in for the OM SDK's app state observer (under a new name).
package app.ads4;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
