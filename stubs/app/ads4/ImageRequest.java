// Stand-in for an image load request of the Chartboost SDK (internal, under a new name).
package app.ads4;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineDispatcher;

public class ImageRequest {
    public interface BitmapSource {
        CoroutineDispatcher getDispatcher();

        Bitmap getBitmap(String key);
    }

    public static class Params {
        public final String key;

        public Params(String key) {
            this.key = key;
        }
    }

    public final BitmapSource source;
    public final Params params;

    public ImageRequest(BitmapSource source, Params params) {
        this.source = source;
        this.params = params;
    }

    /** Under the same R8 name, a rendered ad's click target: the ad request and its controller. */
    public Request request;
    public Controller controller;

    public static class Request {
        public String adId;
    }

    public static class Controller {
        public ClickRenderer impressionRenderer;
    }

    public interface ClickRenderer {
        void onClick(ClickEvent event);
    }
}
