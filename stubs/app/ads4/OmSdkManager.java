// Stand-in for the Chartboost SDK's OM SDK manager (internal, under a new name): OM measurement is
// disabled here.
package app.ads4;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class OmSdkManager {
    public static class OmConfig {
        public boolean verificationEnabled;
        public List<?> verificationList = Collections.emptyList();
    }

    public static class SdkConfig {
        public OmConfig omConfig;
    }

    public final AtomicReference<SdkConfig> configRef = new AtomicReference<>();

    public static String partner() {
        return "Chartboost";
    }

    public void initialize() {
    }

    /** The OM SDK script; none here. */
    public String script() {
        return "";
    }

    public boolean isEnabled() {
        return false;
    }
}
