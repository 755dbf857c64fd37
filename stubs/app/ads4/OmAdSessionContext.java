// Stand-in for the OM SDK's ad session context (under a new name).
package app.ads4;

public class OmAdSessionContext {
    public final Object impressionOwner;

    public OmAdSessionContext(Object impressionOwner) {
        this.impressionOwner = impressionOwner;
    }
}
