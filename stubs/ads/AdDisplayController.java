// Stand-in for a piece of the myTarget SDK under a new name: shows a full-screen ad; close ends it.
package ads;

public class AdDisplayController {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
