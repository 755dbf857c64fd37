// Stand-in for kotlin-reflect's JvmClassName under a new name: a class name in its internal form.
package jvmnames;

import names.FqName;

public final class ClassNameUtil {
    private final String internalName;

    private ClassNameUtil(String internalName) {
        this.internalName = internalName;
    }

    /** Every dot becomes a slash, so inner classes are taken for packages. */
    public static ClassNameUtil byFqNameWithoutInnerClasses(FqName fqName) {
        return new ClassNameUtil(fqName.value.replace('.', '/'));
    }

    public String internalName() {
        return internalName;
    }
}
