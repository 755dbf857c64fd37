// Stand-in for kotlin-reflect's deserialized member scope (under a new name): the names it has.
package deserialized;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import names.Name;

public abstract class DeserializedMemberScope {
    /** The scope's members by name. */
    public static class Members {
        public final Map<Name, Object> byName = new LinkedHashMap<>();
    }

    public final Members members = new Members();

    public abstract Set<Name> declaredNames();

    /** Names known only at times; null when not known. */
    public abstract Set<Name> optionalNames();
}
