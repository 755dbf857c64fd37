// Stand-in for the OM SDK's event owners (under a new name).
package app.ads4;

public enum AdSessionType {
    NATIVE,
    JAVASCRIPT,
    NONE
}
