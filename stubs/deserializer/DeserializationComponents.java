// Stand-in for kotlin-reflect's deserialization components (under a new name): what reads a class's
// annotations from its metadata.
package deserializer;

import java.util.List;

import proto.NameResolver;

public class DeserializationComponents {
    public interface AnnotationLoader {
        List<Object> loadAnnotations(Object proto, NameResolver nameResolver);
    }

    public final AnnotationLoader annotationLoader;

    public DeserializationComponents(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }
}
