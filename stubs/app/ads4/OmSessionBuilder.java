// Stand-in for the Chartboost SDK's OM session builder (internal, under a new name).
package app.ads4;

import java.util.List;

public class OmSessionBuilder {
    public OmConfiguration createConfiguration(int mediaType) {
        return new OmConfiguration();
    }

    public OmAdSessionContext createContext(String partner, String script, List<?> verifications, boolean verificationEnabled,
            List<?> verificationList, int mediaType, MediaType adView) {
        return new OmAdSessionContext(AdSessionType.NATIVE);
    }

    public MediaEvents createMediaEvents(int mediaType, OmAdSession session) {
        return new MediaEvents(session);
    }
}
