// Stand-in for the sticker library's StickerView (com.xiaopo.flying:sticker): holds stickers over
// its children, draws them, and lets a finger move a sticker (two fingers also scale it). Fields keep
// the R8 names its callers use.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import stickers.StickerHandler;
import stickers.StickerViewListener;

/**
 * Unlike the library's StickerView, this stub draws no delete, flip or zoom icons, and two fingers
 * only scale a sticker here, where the library also rotates it.
 */
public class StickerView extends FrameLayout {
    /** Locked: stickers stay where they are. */
    public boolean A;
    /** Constrained: a sticker's centre stays inside the view. */
    public boolean B;
    /** Told about added and moved stickers. */
    public StickerViewListener C;

    private final List<StickerHandler> stickers = new ArrayList<>();
    private StickerHandler current;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setLocked(boolean locked) {
        A = locked;
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    /** Adds the sticker in the middle, at half the view's width at most. */
    public void addSticker(StickerHandler sticker) {
        // The library scales each new sticker to half the view's smaller side, growing small ones
        // too; this stub only shrinks a sticker wider than half the view's width.
        float scale = 1f;
        if (getWidth() > 0 && sticker.getWidth() > getWidth() / 2f) {
            scale = getWidth() / 2f / sticker.getWidth();
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        current = sticker;
        invalidate();
        if (C != null) {
            C.onStickerAdded(sticker);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerHandler sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (A) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        current = stickers.get(i);
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return current != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return super.onTouchEvent(event);
                }
                if (event.getPointerCount() > 1 && lastSpan > 0) {
                    float spanNow = span(event);
                    float[] center = current.center();
                    current.matrix.postScale(spanNow / lastSpan, spanNow / lastSpan, center[0], center[1]);
                    lastSpan = spanNow;
                } else {
                    move(current, event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (current != null && C != null) {
                    C.onStickerDragFinished(current);
                }
                return current != null || super.onTouchEvent(event);
            default:
                return current != null || super.onTouchEvent(event);
        }
    }

    private void move(StickerHandler sticker, float dx, float dy) {
        if (B) {
            float[] center = sticker.center();
            dx = Math.max(-center[0], Math.min(getWidth() - center[0], dx));
            dy = Math.max(-center[1], Math.min(getHeight() - center[1], dy));
        }
        sticker.matrix.postTranslate(dx, dy);
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy);
    }
}
