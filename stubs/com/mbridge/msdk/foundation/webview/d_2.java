// Stand-in for an R8-merged class of static helpers; each member says what it stands in for.
package com.mbridge.msdk.foundation.webview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.VibrationEffect;

public final class d_2 {
    private d_2() {
    }

    /** The app's notification channel, built from app.core.ChannelHelper's id and name. */
    public static NotificationChannel e() {
        NotificationChannel channel = new NotificationChannel(app.core.ChannelHelper.CHANNEL_ID,
                app.core.ChannelHelper.channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(app.core.ChannelHelper.channelName);
        return channel;
    }

    /** The vibration of a playing prank: on and off in half seconds, repeating. */
    public static VibrationEffect g() {
        return VibrationEffect.createWaveform(new long[] {0, 500, 500}, 0);
    }
}
