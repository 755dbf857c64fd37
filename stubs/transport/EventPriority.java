// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (Priority).
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
