/*
 * Receives a loaded Drawable and places it as a new sticker on the fragment's sticker view. If the
 * fragment's binding is already gone, the drawable is dropped.
 */
package app.ui.helpers;

import android.graphics.drawable.Drawable;

import app.binding.BaldFaceBinding;

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment;
import com.xiaopo.flying.sticker.StickerView;

import stickers.StickerHandler;
import actions.ShowStickerAction;
import targets.CustomTarget;
import views.ViewProperties;

import java.util.WeakHashMap;

public final class BaldFaceDrawableTarget extends CustomTarget {
    public final BaldFaceFragment fragment;

    public BaldFaceDrawableTarget(BaldFaceFragment baldFaceFragment) {
        this.fragment = baldFaceFragment;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        // A null binding means the fragment's view no longer exists, so nothing is added.
        BaldFaceBinding baldFaceBinding = (BaldFaceBinding) this.fragment._binding;
        if (baldFaceBinding != null) {
            StickerView stickerView = baldFaceBinding.sticker;
            if (stickerView != null) {
                StickerView view = stickerView;
                StickerHandler stickerHandler = new StickerHandler(drawable);
                WeakHashMap weakHashMap = ViewProperties.tags;
                // Add right away once laid out, otherwise defer until the view is ready
                if (view.isLaidOut()) {
                    view.addSticker(stickerHandler);
                } else {
                    // Deferring through post means addSticker runs after layout, when the view has
                    // its size.
                    view.post(new ShowStickerAction(view, false, stickerHandler, 1));
                }
            }
        }
    }

    /**
     * No cleanup is needed because the drawable is not kept here.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
