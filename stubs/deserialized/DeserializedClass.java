// Stand-in for kotlin-reflect's deserialized class descriptor (under a new name).
package deserialized;

import descriptors.ClassMember;
import deserializer.DeserializationContext;
import proto.ClassProto;
import types.TypeConstructor;

public class DeserializedClass implements ClassMember {
    public final ClassProto classProto;
    public final DeserializationContext context;
    private final TypeConstructor typeConstructor;

    public DeserializedClass(ClassProto classProto, DeserializationContext context, TypeConstructor typeConstructor) {
        this.classProto = classProto;
        this.context = context;
        this.typeConstructor = typeConstructor;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        // Returns the given constructor; kotlin-reflect builds it from classProto.
        return typeConstructor;
    }
}
