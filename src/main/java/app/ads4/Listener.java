/*
 * Single-method callback notified through onEvent, which takes no arguments.
 */
package app.ads4;

public interface Listener {
    void onEvent();
}
