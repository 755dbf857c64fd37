/*
 * Constant tag string taken from AdController's simple class name, so renaming that class changes
 * it.
 */
package app.ads4;

public abstract class ClassTags3 {
    public static final String TAG = AdController.class.getSimpleName();
}
