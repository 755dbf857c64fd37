/*
 * Exposes the simple class name of RendererActivityBridge as a shared constant string.
 */
package app.ads4;

public abstract class LogTagHolder {

    public static final String tag = RendererActivityBridge.class.getSimpleName();
}
