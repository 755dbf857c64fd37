// Stand-in for an internal class of the InMobi SDK (merged lambdas); the ad service is not run here.
package com.inmobi.media;

import android.media.MediaPlayer;

public class f8_2 {
    /** Video view: playback completed. */
    public static void a(f8_2 view, MediaPlayer player) {
    }

    /** Video view: player info event; reports it handled. */
    public static boolean b(f8_2 view, MediaPlayer player, int what, int extra) {
        return true;
    }
}
