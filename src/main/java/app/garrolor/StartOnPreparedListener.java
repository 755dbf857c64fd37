/*
 * Starts the player as soon as it reports that it is prepared.
 */
package app.garrolor;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
  @Override
  public final void onPrepared(MediaPlayer mp) {
    mp.start();
  }
}
