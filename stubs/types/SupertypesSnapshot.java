// Stand-in for kotlin-reflect's supertypes snapshot (under a new name): the supertypes once worked
// out.
package types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SupertypesSnapshot {
    public final List<TypeRef> allSupertypes;

    public SupertypesSnapshot(Collection<TypeRef> allSupertypes) {
        this.allSupertypes = new ArrayList<>(allSupertypes);
    }
}
