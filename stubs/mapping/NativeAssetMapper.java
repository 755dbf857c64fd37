// Stand-in for the InMobi AdMob adapter's native ad mapper under a new name: the wrapped InMobi
// native ad and the media aspect ratio it reports.
package mapping;

public class NativeAssetMapper {
    public final AdWrapper adWrapper = new AdWrapper();
    public float mediaContentAspectRatio;

    public static class AdWrapper {
        public Object adObject;
    }

    public void setMediaContentAspectRatio(float ratio) {
        mediaContentAspectRatio = ratio;
    }
}
