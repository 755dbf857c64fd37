// Stand-in for the Chartboost SDK's web template bridge (internal, under a new name).
package app.ads4;

public class NativeBridge {
    public AdController adController;
    public Object customViewCallback;
}
