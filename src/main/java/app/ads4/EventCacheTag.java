/*
 * Exposes the simple class name of EventCache as a shared constant string.
 */
package app.ads4;

public abstract class EventCacheTag {

    public static final String tag = EventCache.class.getSimpleName();
}
