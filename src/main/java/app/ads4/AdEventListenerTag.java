/*
 * Exposes the simple class name of AdEventListener as a shared constant string.
 */
package app.ads4;

public abstract class AdEventListenerTag {

    public static final String tag = AdEventListener.class.getSimpleName();
}
