// Stand-in for kotlin-reflect's JvmType under a new name: a type as the JVM names it.
package jvmtypes;

public abstract class TypeDescriptor {
    /** An object type by its internal name ("java/lang/Integer"). */
    public static final class ObjectType extends TypeDescriptor {
        public final String internalName;

        public ObjectType(String internalName) {
            this.internalName = internalName;
        }
    }
}
