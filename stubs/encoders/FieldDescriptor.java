// Stand-in for Firebase encoders' FieldDescriptor under an R8 name: a field name with its
// annotations, keyed by annotation type.
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> annotations;

    public FieldDescriptor(String name, Map<Class<?>, Object> annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
