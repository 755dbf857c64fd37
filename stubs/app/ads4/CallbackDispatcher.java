// Stand-in for the Chartboost SDK's callback dispatcher (internal, under a new name).
package app.ads4;

import s4.AdRequest2;

public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    /** The ad's name for log messages. */
    public static String describe(AdRequest2 ad) {
        return ad.getClass().getSimpleName();
    }
}
