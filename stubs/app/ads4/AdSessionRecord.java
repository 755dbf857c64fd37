// Stand-in for the OM SDK's ad session base (under a new name): holds the session's bridge handle.
package app.ads4;

import java.util.UUID;

public class AdSessionRecord {
    public final AdSessionHandle handle = new AdSessionHandle(UUID.randomUUID().toString());
}
