// Stand-in for kotlin.reflect.KType under a new name.
package reflectapi;

public interface ReflectType {
}
