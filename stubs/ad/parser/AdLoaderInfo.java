// Stand-in for an internal class of the myTarget SDK: the loader a response came through.
package ad.parser;

public final class AdLoaderInfo {
    public String url;
}
