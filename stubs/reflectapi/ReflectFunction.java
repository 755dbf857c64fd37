// Stand-in for kotlin.reflect.KFunction under a new name.
package reflectapi;

public interface ReflectFunction {
}
