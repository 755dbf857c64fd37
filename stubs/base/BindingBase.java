// Stand-in for androidx.viewbinding.ViewBinding under its R8 name.
package base;

public interface BindingBase extends androidx.viewbinding.ViewBinding {
}
