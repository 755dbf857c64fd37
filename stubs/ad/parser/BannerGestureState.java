// Stand-in for an internal class of the myTarget SDK: the state of a banner web view that its web
// view client reads.
package ad.parser;

public final class BannerGestureState {
    /** Set once the first page has finished loading. */
    public boolean pageLoaded;
    /** Set by a user tap; the next url load is reported as a click. */
    public boolean clickPending;
    public BannerWebListener listener;
}
