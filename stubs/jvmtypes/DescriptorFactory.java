// Stand-in for kotlin-reflect's JvmTypeFactoryImpl under a new name.
package jvmtypes;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static TypeDescriptor objectType(String internalName) {
        return new TypeDescriptor.ObjectType(internalName);
    }
}
