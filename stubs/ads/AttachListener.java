// Stand-in for a piece of the myTarget SDK under a new name: told when a view is attached.
package ads;

public interface AttachListener {
    void onAttach(android.content.Context context);
}
