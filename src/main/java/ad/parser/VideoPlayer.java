/*
 * Playback contract for an ad video view, covering transport controls, looping, mute and
 * auto-play, the banner content to play, a listener, progress time, and access to its
 * PromoMediaView.
 */
package ad.parser;

public interface VideoPlayer extends MediaComponent {
    void play();

    void seekTo(int i);

    void setAutoPlay(boolean z);

    void setAdContent(AdBannerData adBannerData);

    void setLooping(boolean z);

    void setMuted(boolean z);

    boolean isPaused();

    void destroy();

    void resume();

    void stop();

    PromoMediaView getPromoMediaView();

    boolean isPlaying();

    void pause();

    void setMediaListener(PlaybackController playbackController);

    void setTimeChanged(float f);
}
