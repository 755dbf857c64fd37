// Stand-in for the Chartboost SDK's redirect result (internal, under a new name).
package app.ads4;

public class RedirectResult {
    public final String url;
    public final int loopCount;

    public RedirectResult(String url, int loopCount) {
        this.url = url;
        this.loopCount = loopCount;
    }
}
