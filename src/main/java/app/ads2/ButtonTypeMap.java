/*
 * Builds an int table once, at class load, sized to ButtonType's constant count; slots 4, 1 and 3
 * get 1, 2 and 3, and every other slot stays 0.
 */
package app.ads2;

import app.button.ButtonType;

public abstract class ButtonTypeMap {
    public static final int[] buttonTypeOrdinals;

    static {
        int[] ordinals = new int[ButtonType.values().length];
        try {
            ButtonType type = ButtonType.OPEN;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonType type = ButtonType.OPEN;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonType type = ButtonType.OPEN;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        buttonTypeOrdinals = ordinals;
    }
}
