/*
 * Progress bar that shows a countdown. Times given in seconds are scaled by 1000 into integer
 * progress units, and changes are animated.
 */
package ad.parser;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public final class TimerProgressBar extends ProgressBar implements ProgressIndicator {
    @Override // ad.parser.ProgressIndicator
    public void setColor(int i) {
        ColorDrawable colorDrawable = new ColorDrawable(i);
        // The progress layer becomes a clip drawable of the chosen color, revealed in proportion
        // to the progress level, over a transparent background.
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, 8388611, 1);
        ColorDrawable colorDrawable2 = new ColorDrawable(0);
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        layerDrawable.setDrawableByLayerId(android.R.id.background, colorDrawable2);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
        setProgressDrawable(layerDrawable);
    }

    @Override // ad.parser.ProgressIndicator
    public void setMaxTime(float f) {
        // Scaling keeps sub-second precision in integer progress: 5.5 seconds gives a max of 5500.
        setMax((int) (f * 1000.0f));
    }

    @Override // ad.parser.ProgressIndicator
    public void setTimeChanged(float f) {
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later the platform's animated setProgress is used; older versions
            // animate from the current progress with an ObjectAnimator over 200 ms.
            setProgress((int) (f * 1000.0f), true);
            return;
        }
        ObjectAnimator ofInt = ObjectAnimator.ofInt(this, "progress", getProgress(), (int) (f * 1000.0f));
        ofInt.setDuration(200L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.start();
    }

    @Override // ad.parser.ProgressIndicator
    public void setVisible(boolean z) {
        // Maps true to VISIBLE and false to GONE, so a hidden bar takes no layout space.
        setVisibility(z ? 0 : 8);
    }

    public TimerProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
