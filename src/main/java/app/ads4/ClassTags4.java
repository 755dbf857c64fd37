/*
 * Constant tag string taken from AdManager's simple class name, so renaming that class changes it.
 */
package app.ads4;

public abstract class ClassTags4 {
    public static final String TAG = AdManager.class.getSimpleName();
}
