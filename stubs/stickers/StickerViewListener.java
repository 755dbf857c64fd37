// Stand-in for the sticker library's StickerView.OnStickerOperationListener under a new name: what
// a StickerView tells about its stickers.
package stickers;

public interface StickerViewListener {
    default void onStickerAdded(StickerHandler sticker) {
    }

    default void onStickerDragFinished(StickerHandler sticker) {
    }
}
