// Stand-in for kotlin-reflect's member scope of a class with given functions (under a new name).
package scopes;

import java.util.List;

import descriptors.ClassMember;

public abstract class DeclaredFunctionsScope {
    public final ClassMember containingClass;

    protected DeclaredFunctionsScope(ClassMember containingClass) {
        this.containingClass = containingClass;
    }

    /** The functions the class declares itself. */
    public abstract List<Object> declaredFunctions();
}
