// Stand-in for an internal class of the myTarget SDK: the player of a native video promo banner.
// No video is played in this build, so it has no session and its view stays empty.
package ad.parser;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.core.AdActionCallback;

public class VideoBannerController<T> implements AdPlayer {
    public final NativeAdManager factory;
    public final AdBannerData banner;
    public final AdActionCallback listener;
    public final FrameLayout view;
    public AdVideoSession session;
    public BannerLayoutBase layout;
    public ProgressIndicator controlsView;
    public boolean overlapping;

    public VideoBannerController(NativeAdManager factory, AdBannerData banner, AdActionCallback listener) {
        this.factory = factory;
        this.banner = banner;
        this.listener = listener;
        this.view = new FrameLayout((Context) factory.fragment);
    }

    public void showVideo() {
        if (layout != null) {
            layout.setPlayVisible(false);
            layout.setControlsVisible(true);
        }
    }

    public void setOverlapping(boolean overlapping) {
        this.overlapping = overlapping;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void pause() {
        if (session != null) {
            session.pause();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void destroy() {
        pause();
        view.removeAllViews();
    }

    /** Countdown mode: 1 completes at once, 2 counts down 200 ms per tick. */
    public int mode;
    /** Milliseconds left of the countdown. */
    public long remaining;

    /** Schedules the next countdown tick; no countdown runs here. */
    public void scheduleNext() {
    }

    public void complete() {
        remaining = 0;
    }
}
