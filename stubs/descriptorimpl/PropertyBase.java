// Stand-in for kotlin-reflect's property descriptor base (under a new name).
package descriptorimpl;

import descriptors.CallableMember;
import names.Name;

public abstract class PropertyBase implements CallableMember {
    private final Name name;

    protected PropertyBase(Name name) {
        this.name = name;
    }

    @Override
    public Name getName() {
        return name;
    }
}
