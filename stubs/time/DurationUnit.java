// Stand-in for the unit of a duration (kotlin.time.DurationUnit as Firebase Sessions uses it).
package time;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
