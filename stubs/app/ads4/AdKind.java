// Stand-in for the Chartboost SDK's ad unit kinds (internal, under a new name).
package app.ads4;

public enum AdKind {
    FULLSCREEN,
    BANNER,
    CONTROLLER
}
