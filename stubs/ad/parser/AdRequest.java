// Stand-in for an internal class of an ad SDK: a click request to open.
package ad.parser;

public class AdRequest {
    public String url;
}
