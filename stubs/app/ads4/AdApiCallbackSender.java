// Stand-in for the Chartboost SDK's callback sender (internal, under a new name).
package app.ads4;

import android.os.Handler;

import s4.Ad;

public class AdApiCallbackSender {
    public final Handler uiHandler;

    public AdApiCallbackSender(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /** The ad's name for log messages. */
    public static String describe(Ad ad) {
        return ad.getClass().getSimpleName();
    }
}
