// Stand-in for an internal class of the myTarget SDK: the result of a standard banner response.
package ad.parser;

public final class BannerResponse extends AdResult {
    public boolean hasAdditionalAds;
    public BannerAd banner;
    public BannerContent content;

    @Override
    public int getSize() {
        return banner != null || content != null ? 1 : 0;
    }
}
