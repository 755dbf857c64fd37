// Stand-in for the OM SDK's event dispatcher (under a new name).
package app.ads4;

public class EventDispatcher {
}
