// Stand-in for kotlin-reflect's abstract type constructor (under a new name): works out supertypes.
package types;

import java.util.Collection;

public interface SupertypeSource {
    Collection<TypeRef> computeSupertypes();
}
