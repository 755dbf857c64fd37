// Stand-in for Media3's Util.constrainValue under a new name.
package common;

public final class Numbers {
    private Numbers() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
