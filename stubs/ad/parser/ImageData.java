// Stand-in for an internal class of the myTarget SDK: an image of a banner.
package ad.parser;

public class ImageData extends MediaResource {
    public ImageData(String url) {
        super(url);
    }
}
