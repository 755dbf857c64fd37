// Stand-in for the Chartboost SDK's tracking event types (internal, under a new name).
package app.ads4;

public enum EventType {
    START
}
