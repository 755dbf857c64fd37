/*
 * Constant tag string taken from AdComponent's simple class name, so renaming that class changes
 * it.
 */
package app.ads4;

public abstract class ClassTags {

    public static final String TAG = AdComponent.class.getSimpleName();
}
