// Stand-in for the Chartboost SDK's web view events (internal, under a new name).
package app.ads4;

public enum WebViewEvent {
    TIMEOUT_EVENT
}
