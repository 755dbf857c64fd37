// Stand-in for kotlin-reflect's deserialization context (under a new name): the components and the
// name table of one metadata file.
package deserializer;

import proto.NameResolver;

public class DeserializationContext {
    public final DeserializationComponents components;
    public final NameResolver nameResolver;

    public DeserializationContext(DeserializationComponents components, NameResolver nameResolver) {
        this.components = components;
        this.nameResolver = nameResolver;
    }
}
