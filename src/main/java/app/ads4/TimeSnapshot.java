/*
 * Immutable value holding three time readings taken by the caller: wall-clock milliseconds,
 * nanoTime and uptime milliseconds. Equality, hashing and the text form all cover all three
 * fields, so two snapshots match only when every reading matches.
 */
package app.ads4;

import A3.IndexFormatter;

public final class TimeSnapshot {
    public final long currentTimeMillis;
    public final long nanoTime;
    public final long uptimeMillis;

    public TimeSnapshot(long currentTimeMillis, long nanoTime, long uptimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        this.nanoTime = nanoTime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSnapshot)) {
            return false;
        }
        TimeSnapshot other = (TimeSnapshot) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.currentTimeMillis != other.currentTimeMillis) {
            return false;
        }
        if (this.nanoTime != other.nanoTime) {
            return false;
        }
        if (this.uptimeMillis == other.uptimeMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of currentTimeMillis times 31 and passes that value with nanoTime
        // to a helper. It then adds the hash of uptimeMillis, so snapshots that are equal by the
        // rules above hash alike.
        return com.mbridge.msdk.dycreator.baseview.a_2.c(this.nanoTime, Long.hashCode(this.currentTimeMillis) * 31, 31) + Long.hashCode(this.uptimeMillis);
    }

    @Override
    public final String toString() {
        // The printed label is TimeSourceBodyFields, not the class name, so log searches should
        // use that text.
        StringBuilder sb = new StringBuilder("TimeSourceBodyFields(currentTimeMillis=");
        sb.append(this.currentTimeMillis);
        sb.append(", nanoTime=");
        sb.append(this.nanoTime);
        sb.append(", uptimeMillis=");
        return IndexFormatter.appendAndBuild(sb, this.uptimeMillis, ')');
    }
}
