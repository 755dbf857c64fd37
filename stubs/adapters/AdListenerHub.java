// Stand-in for a piece of the Chartboost SDK under a new name; the ad service is not run here.
package adapters;

/** The ad's listener hub: e reports an event about the ad, f a failure. */
public class AdListenerHub {
    public void e(com.facebook.appevents.f_2 event, adevents.AdEvent code) {
    }

    public void f(adevents.AdEvent code) {
    }
}
