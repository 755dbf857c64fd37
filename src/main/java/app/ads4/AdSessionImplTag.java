/*
 * Exposes the simple class name of AdSessionImpl as a shared constant string.
 */
package app.ads4;

public abstract class AdSessionImplTag {

    public static final String tag = AdSessionImpl.class.getSimpleName();
}
