// Stand-in for kotlin-reflect's deserialized annotations (under a new name): the metadata they are
// read from.
package deserialized;

import deserializer.DeserializationContext;

public class DeserializedAnnotations {
    public final DeserializationContext context;
    public final Object proto;

    public DeserializedAnnotations(DeserializationContext context, Object proto) {
        this.context = context;
        this.proto = proto;
    }
}
