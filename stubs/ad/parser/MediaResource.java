// Stand-in for an internal class of the myTarget SDK: a media file of a banner, by url and size.
package ad.parser;

public class MediaResource {
    public String url;
    public int width;
    public int height;

    public MediaResource(String url) {
        this.url = url;
    }
}
