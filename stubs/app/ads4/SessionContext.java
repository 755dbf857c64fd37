// Stand-in for the Chartboost SDK's video session (internal, under a new name): plays nothing.
package app.ads4;

import android.webkit.WebView;

public class SessionContext extends VideoProtocol {
    public interface EventSender {
        void sendEvent(String event, String payload, WebView webView, String location, String adTypeName);
    }

    public interface WebViewHost {
        WebView getWebView();
    }

    public static class VolumeController {
        public void pauseAudio() {
        }

        public void setVolume(float volume) {
        }
    }

    public static class MediaControl {
        public void pause() {
        }

        public void mute() {
        }

        public void unmute() {
        }
    }

    public final VolumeController volumeController = new VolumeController();
    public MediaControl mediaPlayer;
    public EventSender eventSender;
    public WebViewHost webViewHost;
    public long durationMillis;
    public String location = "";
    public String adTypeName = "";

    public void play() {
    }

    public void close() {
    }

    public void onPlaybackProgress(float duration, float position) {
    }

    /** Playback reached its end. */
    public void complete() {
        completedCount++;
    }
}
