// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (TransportImpl).
package transportruntime;

public class TransportImplWrapper implements transport.EventTransport {
    public final TransportJob transportContext;

    public TransportImplWrapper(TransportJob transportContext) {
        this.transportContext = transportContext;
    }
}
