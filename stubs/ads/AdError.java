// Stand-in for a piece of the myTarget SDK under a new name.
package ads;

public class AdError {
    /** Why the load gave no ad. */
    public String message;

    public AdError() {
    }

    public AdError(String message) {
        this.message = message;
    }
}
