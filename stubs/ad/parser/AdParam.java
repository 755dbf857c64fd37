// Stand-in for an internal class of the myTarget SDK: a tracking link of one event type.
package ad.parser;

public class AdParam {
    public final String type;
    public final String url;

    public AdParam(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
