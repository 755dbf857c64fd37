// Stand-in for the Chartboost SDK's OM session parts (internal, under a new name).
package app.ads4;

public class OmSessionBundle {
    public OmAdSession adSession;
    public OmEvents adEvents;
    public MediaEvents mediaEvents;
}
