// Stand-in for an internal enum of the myTarget SDK: the kind of Open Measurement session of an ad.
package ad.parser;

public enum AdSessionType {
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO
}
