// Stand-in for the Chartboost SDK's impression session (internal, under a new name): shows nothing.
package app.ads4;

import android.view.ViewGroup;

public class ImpressionSession {
    public final AppRequest appRequest;
    public final Object impressionConfig;
    public final AdController.ImpressionCallback impressionCallback;
    public final ViewGroup container;
    public final Object containerController;
    public final Object primaryController;
    public final Object secondaryController;

    public ImpressionSession(AppRequest appRequest, Object impressionConfig, AdController.ImpressionCallback impressionCallback,
            ViewGroup container, Object containerController, Object primaryController, Object secondaryController) {
        this.appRequest = appRequest;
        this.impressionConfig = impressionConfig;
        this.impressionCallback = impressionCallback;
        this.container = container;
        this.containerController = containerController;
        this.primaryController = primaryController;
        this.secondaryController = secondaryController;
    }
}
