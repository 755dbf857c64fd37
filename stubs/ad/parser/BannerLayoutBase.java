// Stand-in for an internal class of the myTarget SDK: the base of the native promo banner layouts.
// It makes the component views and their sizes; the subclass measures and places them.
package ad.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Creates the component views up front, hiding the skip, sound, icon and icon subtitle views, and
 * converts its fixed spacings and sizes to pixels through params.toPx. In this stub no view is
 * added as a child, onLayout places nothing and onClick does nothing, while setBanner copies only
 * the title and description into their labels.
 */
public abstract class BannerLayoutBase extends ViewGroup implements View.OnClickListener {
    public final AdContext adContext;
    public final TimerProgressBar progressBar;
    public final VideoBannerController videoController;
    public final FrameLayout videoLayout;
    public final AdLayoutParams params;

    public final View backgroundLayer;
    public final View contentLayer;
    public final View infoLayer;
    public final View controlLayer;

    public final View skipView;
    public final View infoView;
    public final ControlPanelView controlPanel;
    public final IconButton soundButton;
    public final View bottomBar;
    public final View spacer;
    public final View clickArea;
    public final View endCard;
    public final View mutePlaceholder;
    public final View ctaButton;
    public final View videoArea;
    public final View mediaView;
    public final View footer;
    public final View replayView;
    public final View badgeView;
    public final ImageView iconView;
    public final TextView iconSubtitle;
    public final TextView titleLabel;
    public final TextView bodyLabel;

    public final int margin;
    public final int padding;
    public final int footerMargin;
    public final int bodyGap;
    public final int controlGap;
    public final int closeSize;
    public final int iconSize;
    public final int titleHeight;
    public final int badgeSize;
    public final int bottomHeight;
    public int mediaWidth;
    public int mediaHeight;

    public Bitmap soundOnIcon;
    public Bitmap soundOffIcon;
    public Bitmap iconBitmap;

    public BannerLayoutBase(AdContext adContext, TimerProgressBar progressBar, VideoBannerController videoController, FrameLayout videoLayout, AdLayoutParams params, Context context) {
        super(context);
        this.adContext = adContext;
        this.progressBar = progressBar;
        this.videoController = videoController;
        this.videoLayout = videoLayout;
        this.params = params;
        backgroundLayer = new FrameLayout(context);
        contentLayer = new FrameLayout(context);
        infoLayer = new FrameLayout(context);
        controlLayer = new FrameLayout(context);
        skipView = new View(context);
        infoView = new View(context);
        controlPanel = new ControlPanelView(context);
        soundButton = new IconButton(context);
        bottomBar = new View(context);
        spacer = new View(context);
        clickArea = new View(context);
        endCard = new View(context);
        mutePlaceholder = new View(context);
        ctaButton = new View(context);
        videoArea = videoLayout;
        mediaView = new ImageView(context);
        footer = new View(context);
        replayView = new View(context);
        badgeView = new View(context);
        iconView = new ImageView(context);
        iconSubtitle = new TextView(context);
        titleLabel = new TextView(context);
        bodyLabel = new TextView(context);
        margin = params.toPx(4);
        padding = params.toPx(16);
        footerMargin = params.toPx(8);
        bodyGap = params.toPx(8);
        controlGap = params.toPx(12);
        closeSize = params.toPx(36);
        iconSize = params.toPx(28);
        titleHeight = params.toPx(24);
        badgeSize = params.toPx(56);
        bottomHeight = params.toPx(4);
        skipView.setVisibility(View.GONE);
        soundButton.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        iconSubtitle.setVisibility(View.GONE);
    }

    /** Landscape views this wide show the media beside the end card. */
    public boolean isWideLayout(int width) {
        return width >= params.toPx(640);
    }

    public void setBanner(AdBannerData banner) {
        titleLabel.setText(banner.title);
        bodyLabel.setText(banner.description);
    }

    public void setPlayVisible(boolean visible) {
        replayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setControlsVisible(boolean visible) {
        controlPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** state 0 is stopped; text is shown on the skip view when given. */
    public void setState(int state, String text) {
        if (text != null) {
            skipView.setContentDescription(text);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks lead nowhere: no banner is ever loaded in this build.
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
