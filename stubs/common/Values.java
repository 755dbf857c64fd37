// Stand-in for the media player's Util.constrainValue under its R8 name.
package common;

public final class Values {
    private Values() {
    }

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
