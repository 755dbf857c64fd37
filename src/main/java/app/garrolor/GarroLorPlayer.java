package app.garrolor;

import Gc.B_2;
import Gc.G_2;
import Gc.P_2;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import app.audio.AudioViewModel;

import di.executors.PreferencesProvider;

/**
 * Shared playback state; its public fields are read and written directly by the task and listener
 * classes.
 */
public final class GarroLorPlayer {
    public final Context context;
    public final Lc.e_2 scope;
    public final VibratorHelper vibrator;
    public final String token;
    public boolean looping;
    public boolean repeat;
    public boolean prepared;
    public MediaPlayer player;

    public GarroLorPlayer(Application application) {
        this.context = application;
        // The exception handler is created with kind 0, so failures in tasks on this scope only
        // print a stack trace.
        this.scope = G_2.b(PreferencesProvider.combine(G_2.e(), P_2.b).plus(new CoroutineErrorHandler(B_2.b, 0)));
        // The token is read once here; later changes are not picked up by this instance.
        this.token = new AudioViewModel(application).getToken();
        this.vibrator = new VibratorHelper(application);
    }

    public final boolean isPlaying() {
        boolean isPlaying;
        try {
            // isPlaying throws on a player in an invalid state; any exception is reported as not
            // playing.
            isPlaying = this.player != null && this.player.isPlaying();
        } catch (Exception e) {
            isPlaying = false;
        }

        return isPlaying;
    }

    /**
     * play, stop and release each pass a new task object to G_2.v along with scope.
     */
    public final void release() {
        G_2.v(this.scope, (eb.k) null, 0, new ReleasePlayerTask(this, (eb.f_2) null), 3);
    }

    public final void play(String path, nb.a_2<?> onPrepared, nb.c_2<? super Integer, ? super Integer, ?> onError) {
        G_2.v(this.scope, (eb.k) null, 0, new LoadSoundTask(this, path, onError, onPrepared, (eb.f_2) null), 3);
    }

    public final void stop() {
        G_2.v(this.scope, (eb.k) null, 0, new StopPlayerTask(this, (eb.f_2) null), 3);
    }

    /** Loads the sound at path, as play does, for the screen to start once it is prepared. */
    public final void prepare(String path, nb.a_2<?> onPrepared, nb.c_2<? super Integer, ? super Integer, ?> onError) {
        play(path, onPrepared, onError);
    }

    /** Starts the prepared sound; onComplete (may be null) runs when it ends without replaying. */
    public final void start(nb.a_2<?> onComplete) {
        G_2.v(this.scope, (eb.k) null, 0, new StartPlayerTask(this, onComplete, (eb.f_2) null), 3);
    }

    /** Whether the loaded sound may start: the prepared flag under the screens' name. */
    public final boolean getActive() {
        return prepared;
    }

    public final void setActive(boolean active) {
        this.prepared = active;
    }

    /** Whether the sound goes on after the finger lifts: the looping flag under the screens' name. */
    public final boolean getKeepPlaying() {
        return looping;
    }

    public final void setKeepPlaying(boolean keepPlaying) {
        this.looping = keepPlaying;
    }
}
