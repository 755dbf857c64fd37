// Stand-in for an ad SDK's ad callback.
package adcallbacks;

public interface AdCallback {
    void onAdShown(adevents.AdResult result);

    void onAdLoaded(com.facebook.appevents.f_2 event, adevents.AdResult result);
}
