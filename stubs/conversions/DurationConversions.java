// Stand-in for the Kotlin runtime's Int.toDuration, giving milliseconds.
package conversions;

import time.DurationUnit;

public final class DurationConversions {
    private DurationConversions() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        return unit.timeUnit.toMillis(value);
    }
}
