// Stand-in for kotlin.reflect.KProperty under a new name.
package reflectapi;

public interface ReflectProperty {
}
