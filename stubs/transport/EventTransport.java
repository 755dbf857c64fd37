// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (Transport).
package transport;

public interface EventTransport {
}
