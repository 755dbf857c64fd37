// Stand-in for a lazy sorted set of the Chartboost SDK (internal, under a new name): the function
// that makes the set.
package app.ads4;

import kotlin.jvm.functions.Function0;

public class SortedSetSource {
    public final Function0<?> factory;

    public SortedSetSource(Function0<?> factory) {
        this.factory = factory;
    }
}
