/*
 * Loads a sound into a new MediaPlayer, either from the given path or from a fixed remote base
 * address. It runs as a coroutine body: invoke makes a fresh copy through create and runs
 * invokeSuspend. The steps run in order: clear the owner's prepared flag, release the old player,
 * build and configure the new one, start an asynchronous prepare, then register
 * OnPreparedCallback. That callback sets prepared back to true and calls onPrepared. Any
 * throwable, including the checked IOException from setDataSource, leaves invokeSuspend unchanged
 * through rethrow.
 */
package app.garrolor;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import Gc.E_2;

import ab.x_2;

import bb.y_2;

public final class LoadSoundTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;
  public final String path;
  public final nb.c_2 onError;
  public final nb.a_2 onPrepared;

  public LoadSoundTask(GarroLorPlayer owner, String path, nb.c_2 onError, nb.a_2 onPrepared, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
    this.path = path;
    this.onError = onError;
    this.onPrepared = onPrepared;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new LoadSoundTask(owner, path, onError, onPrepared, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((LoadSoundTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
      android.support.v4.media.session.b_2.E(result);
      {
        // Clearing the flag first means StartPlayerTask does nothing until the new sound reports
        // that it is prepared.
        this.owner.prepared = false;
        if (this.owner.player != null) {
          // Frees the previous player's resources before its reference is overwritten just below.
          this.owner.player.release();
        }
        this.owner.player = new MediaPlayer();
        {
          MediaPlayer mediaPlayer = this.owner.player;
          if (mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
          }
          {
            mediaPlayer = this.owner.player;
            if (mediaPlayer != null) {
              // Playback errors from this player go to the caller's onError.
              mediaPlayer.setOnErrorListener(new PlayerErrorListener(onError, 0));
            }
            {
              // A path with a scheme (the app's own sounds) is used as it is; any other path is
              // appended as given, with no encoding and no separator added.
              String garroLorUrl = path.contains(":") ? path
                  : "https://raw.githubusercontent.com/example-org/sound-data/main/" + path;

              mediaPlayer = this.owner.player;
              if (mediaPlayer != null) {
                // The request carries two headers: Accept asks for the raw file content, and
                // Authorization sends the owner's token.
                mediaPlayer.setDataSource(
                    this.owner.context,
                    Uri.parse(garroLorUrl),
                    y_2.D(
                        new ab.i_2("Accept", "application/vnd.github.v3.raw"),
                        new ab.i_2("Authorization", "token " + this.owner.token)
                    )
                );
              }
              {
                mediaPlayer = this.owner.player;
                if (mediaPlayer != null) {
                  // prepareAsync returns at once, and preparation completes later on the player's
                  // side.
                  mediaPlayer.prepareAsync();
                }
                {
                  mediaPlayer = this.owner.player;
                  if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(new OnPreparedCallback(this.owner, onPrepared));
                  }
                  {
                    return x_2.a;
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Passes the checked IOException from setDataSource on unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens at runtime. The caller's T is inferred as
    // unchecked, so it needn't declare the checked exception.
    throw (T) thrown;
  }
}
