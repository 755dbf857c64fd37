// Stand-in for a piece of Google's datatransport library under a new name (TransportContext).
package transport;

public class TransportTarget {
    public String backendName;
}
