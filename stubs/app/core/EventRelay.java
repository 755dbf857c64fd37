// Stand-in for an R8-merged SDK class (a session event sink and a click relay) under a new name.
package app.core;

public class EventRelay {
    public void onItemSelected(int itemId) {
    }
}
