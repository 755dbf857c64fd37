// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (ForcedSender): sends through a transport.
package sender;

public class ForcedEventSender {
    public transport.EventTransport transport;
}
