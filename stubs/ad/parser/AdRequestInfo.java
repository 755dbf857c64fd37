// Stand-in for an internal class of the myTarget SDK: the request a response answers.
package ad.parser;

public final class AdRequestInfo {
    public String url;
}
