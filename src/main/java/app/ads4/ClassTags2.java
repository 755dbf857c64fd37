/*
 * Constant tag string taken from AdvertisingIdProvider's simple class name, so renaming that class
 * changes it.
 */
package app.ads4;

public abstract class ClassTags2 {


    public static final String TAG = AdvertisingIdProvider.class.getSimpleName();
}
