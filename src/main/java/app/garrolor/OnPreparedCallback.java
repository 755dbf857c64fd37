/*
 * When the player is prepared, marks the owner's sound as prepared and then calls the caller's
 * onPrepared.
 */
package app.garrolor;

import android.media.MediaPlayer;

public final class OnPreparedCallback implements MediaPlayer.OnPreparedListener {
  public final GarroLorPlayer owner;
  public final nb.a_2 onPrepared;

  public OnPreparedCallback(GarroLorPlayer owner, nb.a_2 onPrepared) {
    this.owner = owner;
    this.onPrepared = onPrepared;
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    owner.prepared = true;
    // There is no null check here, so onPrepared must be non-null.
    onPrepared.invoke();
  }
}
