// Stand-in for kotlin-reflect's lazily computed supertypes (under a new name).
package checker;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class LazySupertypes {
    /** Works out the supertypes; null when nothing is set. */
    public Function0<? extends List<?>> compute;

    public LazySupertypes(Function0<? extends List<?>> compute) {
        this.compute = compute;
    }
}
