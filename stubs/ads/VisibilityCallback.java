// Stand-in for a piece of the myTarget SDK under a new name: told when a view's visibility changes.
package ads;

public interface VisibilityCallback {
    void onComplete(boolean isVisible);
}
