// Stand-in for kotlin-reflect's set of classes left out of deserialization (under a new name).
package deserializer;

import java.util.Collections;
import java.util.Set;

import names.ClassId;

public final class ExcludedClasses {
    /** None are left out here. */
    public static final Set<ClassId> IDS = Collections.emptySet();

    private ExcludedClasses() {
    }
}
