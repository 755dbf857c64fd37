// Stand-in for an internal class of the myTarget SDK: the player of a fullscreen html banner. Its
// view stays empty in this build.
package ad.parser;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.core.AdActionCallback;

public final class WebPlayer implements AdPlayer {
    public final WebAdLoader loader;
    public final AdBannerData banner;
    public final AdActionCallback listener;
    public final FrameLayout view;

    public WebPlayer(WebAdLoader loader, AdBannerData banner, AdActionCallback listener, Context context) {
        this.loader = loader;
        this.banner = banner;
        this.listener = listener;
        this.view = new FrameLayout(context);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        view.removeAllViews();
    }

    /** The video of the banner, if it has one; none plays here. */
    public VideoAdController videoController;
    public ClickHandler clickHandler;

    public interface ClickHandler {
        void handleClick(AdBannerData banner, Context context);
    }
}
