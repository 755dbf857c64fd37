// Stand-in for the Chartboost SDK's ad session (internal, under a new name).
package app.ads4;

public class Session {
    public boolean isClosed;

    public void close() {
        isClosed = true;
    }
}
