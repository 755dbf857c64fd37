// Stand-in for an internal class of the myTarget SDK: the signals collected for an ad request.
package ad.parser;

public class AdCache {
    public media.extractor.MultiSourceWrapper result;
}
