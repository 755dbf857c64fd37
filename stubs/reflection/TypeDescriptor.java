// Stand-in for kotlin.reflect.KClass's qualified name under a new name.
package reflection;

public interface TypeDescriptor {
    String qualifiedName();
}
