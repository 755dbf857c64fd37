// Stand-in for kotlin-reflect's class descriptor (under a new name): a class and its supertypes.
package descriptors;

import types.TypeConstructor;

public interface ClassMember {
    TypeConstructor getTypeConstructor();
}
