// Stand-in for a duration value (kotlin.time.Duration as Firebase Sessions uses it), in milliseconds.
package time;

public final class TimeUnitPair {
    public final long millis;

    public TimeUnitPair(long millis) {
        this.millis = millis;
    }
}
