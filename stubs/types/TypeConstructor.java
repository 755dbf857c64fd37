// Stand-in for kotlin-reflect's type constructor (under a new name): the supertypes of a class.
package types;

import java.util.Collection;

public interface TypeConstructor {
    Collection<TypeRef> getSupertypes();
}
