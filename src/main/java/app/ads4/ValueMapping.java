/*
 * Builds a lookup table sized by StateHasher.values(6), sending index 2 to 1 and index 1 to 2.
 * Every other index stays 0.
 */
package app.ads4;

import util.StateHasher;

public abstract class ValueMapping {

    // maps enum ordinals to switch case labels
    public static final int[] mapping;

    static {
        int[] iArr = new int[StateHasher.values(6).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        mapping = iArr;
    }
}
