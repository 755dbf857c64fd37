// Stand-in for a piece of the myTarget SDK under a new name: told when a view is released.
package ads;

public interface ReleaseListener {
    void release();
}
