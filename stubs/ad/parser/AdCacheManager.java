// Stand-in for an internal class of the myTarget SDK: a tracking link fired at a viewability or
// progress threshold.
package ad.parser;

public class AdCacheManager extends AdParam {
    public final int dimension;
    public final int priority;

    public AdCacheManager(String type, String url, int dimension, int priority) {
        super(type, url);
        this.dimension = dimension;
        this.priority = priority;
    }
}
