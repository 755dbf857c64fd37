/*
 * Receiver for two kinds of message: an ErrorInfo through onMessage, or a pair of strings through
 * onPair.
 */
package app.ads4;

public interface MessageSink {
    void onMessage(ErrorInfo errorInfo);
    void onPair(String str, String str2);
}
