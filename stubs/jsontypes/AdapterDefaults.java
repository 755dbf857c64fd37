// Stand-in for Moshi's internal Util constants under a new name.
package jsontypes;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class AdapterDefaults {
    /** No qualifier annotations. */
    public static final Set<Annotation> QUALIFIERS = Collections.emptySet();

    private AdapterDefaults() {
    }
}
