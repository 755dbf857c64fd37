// Stand-in for the Chartboost SDK's redirect failure (internal, under a new name): keeps the last
// URL reached.
package app.ads4;

public class RedirectException extends Exception {
    public final String lastUrl;

    public RedirectException(String message, String lastUrl) {
        super(message);
        this.lastUrl = lastUrl;
    }
}
