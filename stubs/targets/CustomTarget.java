// Stand-in for Glide's CustomTarget under a new name, its callback taking only the resource.
package targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget extends com.bumptech.glide.request.target.CustomTarget<Object> {
    protected CustomTarget() {
    }

    /** unused: R8 kept the merged constructor's marker; the target takes the resource's own size. */
    protected CustomTarget(int unused) {
    }

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    @Override
    public abstract void onLoadCleared(Drawable placeholder);
}
