// Stand-in for a piece of the myTarget SDK under a new name: the rewarded ad engine with its
// presenter; no ad is shown here.
package ads;

public class RewardedParallaxAdEngine {
    public interface Presenter {
        void setVisible(boolean visible);

        void pause();
    }

    public final Presenter presenter;
    public boolean isActive;

    public RewardedParallaxAdEngine(Presenter presenter) {
        this.presenter = presenter;
    }

    public void stop() {
        isActive = false;
    }
}
