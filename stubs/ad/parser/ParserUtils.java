// Stand-in for an internal class of the myTarget SDK: URL helpers.
package ad.parser;

public class ParserUtils {
    public static final ParserUtils instance = new ParserUtils();

    /** The URL when it is an http(s) link, else null. */
    public static String resolveUrl(String url, boolean allowHttp) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("https://") || (allowHttp && trimmed.startsWith("http://"))) {
            return trimmed;
        }
        return null;
    }
}
