/*
 * Exposes the simple class name of OmVideoTracker as a shared constant string.
 */
package app.ads4;

public abstract class OmVideoTrackerTag {

    public static final String tag = OmVideoTracker.class.getSimpleName();
}
