// Stand-in for a piece of the myTarget SDK under a new name: an ad view and its click listener.
package ads;

public class ClickableAdView {
    public Object clickListener;
}
