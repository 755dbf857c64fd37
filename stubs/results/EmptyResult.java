// Stand-in for an image loader's "nothing loaded" outcome under a new name.
package results;

public final class EmptyResult {
    public final Throwable error;

    public EmptyResult(Throwable error) {
        this.error = error;
    }
}
