// Stand-in for a piece of Google's datatransport library under a new name (EventInternal).
package transport;

public class TransportEvent {
}
