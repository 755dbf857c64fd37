/*
 * Declares the operations of a video player: set a Uri source, prepare, play, pause, resume, stop
 * and seek, report position and state, control mute and volume, render to a VideoSurface and
 * notify a listener.
 */
package ad.parser;

import android.content.Context;
import android.net.Uri;

public interface VideoPlayer2 {
    void destroy();

    Uri getUri();

    boolean isBuffering();

    boolean isMuted();

    boolean isPlaying();

    boolean isReady();

    void mute();

    void pause();

    void play();

    void prepare();

    void release();

    void resume();

    void seekTo(long j);

    void setDisplay(VideoSurface videoSurface);

    void setListener(VideoListener videoListener);

    void setSource(Context context, Uri uri);

    void setVolume(float f);

    void stop();

    void unmute();

    long getPosition();
}
