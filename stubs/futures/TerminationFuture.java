// Stand-in for a ListenableFuture of CameraX (under a new name): listeners run once it is set.
package futures;

public class TerminationFuture extends ResultFuture<Object> {
    public void set() {
        complete(null);
    }
}
