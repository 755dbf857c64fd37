/*
 * Holds one float stat: a fixed value, an on flag and a mutable offset starting at zero,
 * registered under the "mrcStat" group.
 */
package ad.parser;

public final class FloatStat extends AdCacheManager {
    public final float value;
    public float offset = 0f;
    public final boolean on;

    public FloatStat(String key, float value, int dimension, boolean on, int priority) {
        super("mrcStat", key, dimension, priority);
        this.value = value;
        this.on = on;
    }
}
