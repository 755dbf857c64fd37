// Stand-in for kotlin-reflect's getName of a name resolver (under a new name).
package naming;

import names.Name;
import proto.NameResolver;

public final class NameResolvers {
    private NameResolvers() {
    }

    public static Name getName(NameResolver resolver, int index) {
        return new Name(resolver.getString(index));
    }
}
