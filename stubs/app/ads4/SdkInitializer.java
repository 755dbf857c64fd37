// Stand-in for the Chartboost SDK's initializer (internal, under a new name): the ad service is not
// run here, so start does nothing.
package app.ads4;

import com.google.ads.mediation.chartboost.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import u4.AdError2;

public class SdkInitializer {
    public static class LaunchState {
        public int launchCount;
    }

    public static class PrivacyStore {
        /** The stored consent for a privacy standard; none here. */
        public Object getConsent(String standard) {
            return null;
        }
    }

    public final List<AtomicReference<d_2>> startCallbacks = new ArrayList<>();
    public final LaunchState launchState = new LaunchState();
    public final PrivacyStore privacyStore = new PrivacyStore();
    public boolean isStarted;
    public boolean isInitialized;
    public boolean firstLaunch = true;

    public void prepare() {
    }

    public void notifyStarted(AdError2 error) {
    }

    public void completeStart() {
    }

    public void start(String appId, String appSignature) {
    }
}
