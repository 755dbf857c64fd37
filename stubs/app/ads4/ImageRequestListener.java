// Stand-in for Glide's PreloadTarget under a new name: loads an image into Glide's caches only, so
// a later screen shows it at once.
package app.ads4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageRequestListener extends CustomTarget<Object> {
    /** The request manager the preload was made by. */
    public final Object requests;

    public ImageRequestListener(Object requests) {
        this.requests = requests;
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
