// Stand-in for a piece of Google's datatransport library under a new name (CctTransportBackend): adds the device fields to an event.
package httpbackend;

public class HttpBackend implements backend.Backend {
    public transport.TransportEvent decorate(transport.TransportEvent event) {
        return event;
    }
}
