// Stand-in for a piece of the myTarget SDK under a new name: told when a view closes.
package ads;

public interface CloseListener {
    void release();
}
