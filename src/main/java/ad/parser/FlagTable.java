/*
 * Extends a base built with 0 and holds a reflective Method slot plus a static integer table
 * sorted ascending once at class load.
 */
package ad.parser;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class FlagTable extends com.facebook.appevents.i_2 {

    public static final int[] sortedFlags;

    public Method reflectMethod;

    static {
        int[] flags = {260, 272, 268, 276, 516, 520, 532, 528, 524, 512, 264, 256, 280};
        Arrays.sort(flags);
        sortedFlags = flags;
    }

    public FlagTable() {
        super(0);
    }
}
