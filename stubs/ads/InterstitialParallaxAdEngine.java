// Stand-in for a piece of the myTarget SDK under a new name: the interstitial ad engine with its
// presenter; no ad is shown here.
package ads;

public class InterstitialParallaxAdEngine {
    public interface Presenter {
        void dismiss(boolean byUser);
    }

    public Presenter presenter;
}
