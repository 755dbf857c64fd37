// Stand-in for the OM SDK's ad session registry (under a new name).
package app.ads4;

import java.util.ArrayList;

public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    public final ArrayList<OmAdSession> sessions = new ArrayList<>();
    public final ArrayList<OmAdSession> activeSessions = new ArrayList<>();
}
