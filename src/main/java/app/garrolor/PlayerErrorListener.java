package app.garrolor;

import android.media.MediaPlayer;

/**
 * Reports a player error (what, extra) to onError; kind 0 is the sound player's. The error counts
 * as handled, so the player does not also report a completion.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  public final nb.c_2 onError;
  public final int kind;

  public PlayerErrorListener(nb.c_2 onError, int kind) {
    this.onError = onError;
    this.kind = kind;
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    if (onError != null) {
      onError.invoke(what, extra);
    }
    return true;
  }
}
