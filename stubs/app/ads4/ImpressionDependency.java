// Stand-in for the Chartboost SDK's impression dependencies (internal, under a new name).
package app.ads4;

public class ImpressionDependency {
    public static class AdServerResponse {
        /** 3: an ad whose session stays open on back press. */
        public int type;
    }

    public AppRequest appRequest;
    public Object impressionConfig;
    public AdController.ImpressionCallback impressionCallback;
    public Object containerController;
    public Object primaryController;
    public Object secondaryController;
    public VideoProtocol videoPlayer;
    public AdServerResponse adServerResponse = new AdServerResponse();
    public Session session;
}
