// Stand-in for an internal class of the myTarget SDK: its MediaPlayer-based ad video player. Media
// decoding is not run here: the player keeps its state and shows nothing.
package ad.parser;

import android.view.View;

/**
 * Keeps playback only as flags: pause turns playing into paused, resume plays again only from
 * paused, and stop clears both; seeks, content and time are ignored, and the listener is never
 * called.
 */
public class BasicVideoPlayer implements VideoPlayer {
    protected PlaybackController listener;
    protected PromoMediaView mediaView;
    protected boolean playing;
    protected boolean paused;
    protected boolean muted;
    protected boolean looping;
    protected boolean autoPlay;

    @Override
    public View getView() {
        return mediaView;
    }

    @Override
    public void play() {
        playing = true;
        paused = false;
    }

    @Override
    public void seekTo(int positionMs) {
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setAdContent(AdBannerData adBannerData) {
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void destroy() {
        stop();
        listener = null;
    }

    @Override
    public void resume() {
        if (paused) {
            play();
        }
    }

    @Override
    public void stop() {
        playing = false;
        paused = false;
    }

    @Override
    public PromoMediaView getPromoMediaView() {
        return mediaView;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void pause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    @Override
    public void setMediaListener(PlaybackController playbackController) {
        listener = playbackController;
    }

    @Override
    public void setTimeChanged(float seconds) {
    }
}
