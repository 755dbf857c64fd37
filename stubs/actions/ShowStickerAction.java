// Stand-in for the sticker library's posted "add sticker" step under a new name (an R8-merged
// lambda): adds the sticker once the view is laid out.
package actions;

import com.xiaopo.flying.sticker.StickerView;

import stickers.StickerHandler;

public final class ShowStickerAction implements Runnable {
    public final StickerView view;
    public final boolean unused;
    public final StickerHandler sticker;
    public final int kind;

    public ShowStickerAction(StickerView view, boolean unused, StickerHandler sticker, int kind) {
        this.view = view;
        this.unused = unused;
        this.sticker = sticker;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.addSticker(sticker);
    }
}
