package app.ads4;

/* Case indices for switches over TimeBase, keyed by ordinal. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$v4$TimeBase;

    static {
        // Ordinal 1 maps to case 1 and ordinal 0 to case 2. Any other ordinal stays 0.
        int[] map = new int[TimeBase.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$v4$TimeBase = map;
    }
}
