/*
 * A completion listener for the owner's MediaPlayer that decides, from the owner's looping and
 * repeat flags, whether to start the sound again or end it.
 */
package app.garrolor;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final GarroLorPlayer owner;
  public final nb.a_2 onComplete;
  public CompletionListener(GarroLorPlayer owner, nb.a_2 onComplete) {
    this.owner = owner;
    this.onComplete = onComplete;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    // Plays again unless repeat is on without looping; then stops vibrating and reports completion.
    if ((owner.looping && owner.repeat) || !owner.repeat) {
      // The owner's player may have been released and set to null by the time playback ends.
      if (owner.player != null) {
        owner.player.start();
      }
    } else {
      // Stops any vibration still running on the owner's VibratorHelper.
      owner.vibrator.cancel2();

      // StartPlayerTask may pass a null onComplete.
      if (onComplete != null) {
        onComplete.invoke();
      }
    }
  }
}
