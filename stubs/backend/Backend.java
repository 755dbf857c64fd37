// Stand-in for a piece of Google's datatransport library under a new name (TransportBackend).
package backend;

public interface Backend {
}
