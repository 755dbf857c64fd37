/*
 * Measures and places the children of a video banner in one of three arrangements chosen by size.
 * Portrait (width below height) centres the media, fits the body and title text between it and the
 * footer, and adds a bottom bar. Wide landscape puts the media at the left with the end card to
 * its right. Other landscape sizes centre the media with the end card at the bottom left.
 * onMeasure sets child visibility and fits the media to the aspect ratio that setBanner derives
 * from the video, fallback, image or bitmap dimensions. While either dimension is not positive,
 * the media gets the full size. onLayout only reads the sizes measured there, and it tells the
 * video controller whether the controls overlap the video.
 */
package ad.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import media.ImageCacheEntry;
import media.VideoMetadata;

public final class BannerAdView extends BannerLayoutBase {

    public BannerAdView(AdContext adContext, TimerProgressBar timerProgressBar, VideoBannerController videoBannerController, FrameLayout rootLayout, AdLayoutParams adLayoutParams, Context context) {
        super(adContext, timerProgressBar, videoBannerController, rootLayout, adLayoutParams, context);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        View skipView = this.skipView;
        if (skipView.getVisibility() == View.VISIBLE) {
            // The skip view is placed from the layout's height and left edge before the
            // orientation branches, because later steps read its top.
            ViewUtils.layoutBottomLeft(skipView, i4 - i2, i);
        }
        // i5 and i6 are the layout width and height derived from the left, top, right and bottom
        // arguments.
        int i5 = i3 - i;
        int i6 = i4 - i2;
        View view = this.infoView;
        ControlPanelView controlPanel = this.controlPanel;
        VideoBannerController videoBannerController = this.videoController;
        View soundButton = this.soundButton;
        View bottomBar = this.bottomBar;
        View spacer = this.spacer;
        View clickArea = this.clickArea;
        View endCard = this.endCard;
        View mutePlaceholder = this.mutePlaceholder;
        int margin = this.margin;
        View ctaButton = this.ctaButton;
        int padding = this.padding;
        View videoArea = this.videoArea;
        View mediaView = this.mediaView;
        if (i5 < i6) {
            if (ctaButton.getVisibility() == View.VISIBLE) {
                // Buttons are measured as the icon plus margin on each side, so insetting by
                // padding minus margin puts the icon itself padding from the edge; with padding 16
                // and margin 4 the button sits 12 in.
                int i7 = padding - margin;
                ViewUtils.layoutTopRight(ctaButton, i7 + i2, i5 - i7);
            } else {
                ViewUtils.layoutTopRight(mutePlaceholder, padding + i2, i5 - padding);
            }
            ViewUtils.layoutTopLeft(endCard, i2, i);
            View footer = this.footer;
            int footerBottom = i4 - this.footerMargin;
            ViewUtils.layoutCentered(footer, 0, footerBottom - footer.getMeasuredHeight(), i3, footerBottom);
            ViewUtils.layoutCentered(mediaView, i, i2, i3, i4);
            // The video area is placed only once it has a positive measured size; otherwise it
            // keeps its previous bounds.
            if (videoArea.getMeasuredWidth() > 0 && videoArea.getMeasuredHeight() > 0) {
                ViewUtils.layoutCentered(videoArea, i, i2, i3, i4);
            }
            // The click area runs from the media view's top left to the farther right and bottom
            // of the media and video area, using 0 when there is no media view.
            int left = mediaView != null ? mediaView.getLeft() : 0;
            int top = mediaView != null ? mediaView.getTop() : 0;
            int d = ViewUtils.max(mediaView != null ? mediaView.getRight() : 0, videoArea.getRight());
            int d2 = ViewUtils.max(mediaView != null ? mediaView.getBottom() : 0, videoArea.getBottom());
            clickArea.layout(left, top, d, d2);
            View titleLabel = this.titleLabel;
            // Height of the text block: title plus half the padding, plus body and a full padding
            // when the body shows. With title 40, body 60 and padding 16 that is 48 + 60 + 16 =
            // 124.
            int measuredHeight2 = titleLabel.getMeasuredHeight() + (padding / 2);
            View bodyLabel = this.bodyLabel;
            if (bodyLabel.getVisibility() == View.VISIBLE) {
                measuredHeight2 = measuredHeight2 + bodyLabel.getMeasuredHeight() + padding;
            }
            int innerWidth = i5 - (padding * 2);
            // Centres each label inside the padded width. With width 400 and padding 16 the inner
            // width is 368, so a 200-wide body starts at 84 + 16 = 100.
            int i12 = ((innerWidth - bodyLabel.getMeasuredWidth()) / 2) + padding;
            int i13 = ((innerWidth - titleLabel.getMeasuredWidth()) / 2) + padding;
            int d3 = ViewUtils.max(videoArea.getBottom(), d2);
            // If the block fits between the media bottom and the footer top, the body starts at
            // the block's centred top and the title below it. The title takes the later of that
            // top and the body bottom plus bodyGap.
            if (measuredHeight2 < (footer.getTop() - d3)) {
                int[] iArr = new int[2];
                iArr[0] = (((footer.getTop() - d3) - measuredHeight2) / 2) + d3;
                ViewUtils.layoutTopLeft(bodyLabel, iArr[0], i12);
                iArr[1] = bodyLabel.getBottom() + this.bodyGap;
                ViewUtils.layoutTopLeft(titleLabel, ViewUtils.max(iArr), i13);
            } else {
                // Without room, only the title is kept, pinned padding above the footer, and the
                // body collapses to an empty rectangle.
                ViewUtils.layoutBottomLeft(titleLabel, footer.getTop() - padding, i13);
                bodyLabel.layout(0, 0, 0, 0);
            }
            // The bottom bar starts padding above the first positive top among the body, the title
            // and the footer.
            int top3 = (bodyLabel.getTop() > 0 ? bodyLabel.getTop() : titleLabel.getTop() > 0 ? titleLabel.getTop() : footer.getTop()) - padding;
            ViewUtils.layoutTopLeft(spacer, endCard.getTop(), endCard.getLeft());
            ViewUtils.layoutTopLeft(bottomBar, top3, i);
            // The sound button sits above whichever is higher, the bottom bar or the media bottom.
            int min = Math.min(bottomBar.getTop(), Math.max(d2, videoArea.getBottom()));
            int i16 = padding - margin;
            ViewUtils.layoutBottomRight(soundButton, min - i16, i3 - i16);
            // The controls count as overlapping when the video reaches below the bar top by more
            // than 10% of its measured height. For a 300-high video ending at 500 with the bar at
            // 460, 40 > 30 gives true.
            boolean z2 = ((double) (videoArea.getBottom() - bottomBar.getTop())) > ((double) videoArea.getMeasuredHeight()) * 0.1d;
            videoBannerController.setOverlapping(z2);
            // The control panel and info view sit padding above the visible skip view, or above
            // the layout bottom.
            int top4 = (skipView.getVisibility() == View.VISIBLE ? skipView.getTop() : i4) - padding;
            ViewUtils.layoutBottomRight(controlPanel, top4, i3 - padding);
            ViewUtils.layoutBottomLeft(view, top4, padding);
        } else {
            // Landscape insets use controlGap where portrait uses padding.
            int controlGap = this.controlGap;
            if (ctaButton.getVisibility() == View.VISIBLE) {
                int i18 = controlGap - margin;
                ViewUtils.layoutTopRight(ctaButton, i18 + i2, i5 - i18);
            } else {
                ViewUtils.layoutTopRight(mutePlaceholder, controlGap + i2, i5 - controlGap);
            }
            if (isWideLayout(i5)) {
                // Wide layout left-aligns the video and media at their measured widths and centres
                // them vertically.
                ViewUtils.layoutCentered(videoArea, i, i2, videoArea.getMeasuredWidth() + i, i4);
                ViewUtils.layoutCentered(mediaView, i, i2, (mediaView != null ? mediaView.getMeasuredWidth() : 0) + i, i4);
                int left2 = mediaView != null ? mediaView.getLeft() : videoArea.getLeft();
                int right = mediaView != null ? mediaView.getRight() : videoArea.getRight();
                int bottom = mediaView != null ? mediaView.getBottom() : videoArea.getBottom();
                int top5 = mediaView != null ? mediaView.getTop() : videoArea.getTop();
                // The info and replay views are chained controlGap to the right of the media,
                // spaced by the taller of the two plus margin.
                int d5 = ViewUtils.max(right, videoArea.getRight()) + controlGap;
                int[] iArr3 = new int[2];
                iArr3[0] = view.getMeasuredHeight();
                View replayView = this.replayView;
                iArr3[1] = replayView.getMeasuredHeight();
                ViewUtils.layoutChain(controlGap, d5, ViewUtils.max(iArr3) + margin, margin, view, replayView);
                clickArea.layout(left2, top5, right, bottom);
                // The end card fills everything right of the media.
                endCard.layout(ViewUtils.max(right, videoArea.getRight()), i2, i3, i4);
                spacer.layout(0, 0, 0, 0);
                int max = Math.max(videoArea.getRight(), right);
                int i22 = controlGap - margin;
                ViewUtils.layoutBottomRight(soundButton, i4 - i22, max - i22);
                // Controls beside the media never cover it, so overlap is off.
                videoBannerController.setOverlapping(false);
                ViewUtils.layoutTopLeft(bottomBar, i4, endCard.getLeft());
                // The control panel's right edge sits left of the CTA button when it is visible
                // (left edge minus padding plus margin). Otherwise it sits padding left of the
                // mute placeholder, or controlGap from the layout edge.
                int i25 = ctaButton.getVisibility() == View.VISIBLE ? (ctaButton.getLeft() - padding) + margin : mutePlaceholder.getVisibility() == View.VISIBLE ? mutePlaceholder.getLeft() - padding : i3 - controlGap;
                ViewUtils.layoutTopRight(controlPanel, controlGap, i25);
            } else {
                // Narrow landscape centres the media, puts the end card at the bottom left, stacks
                // the sound button and control panel above it, and always reports overlap.
                ViewUtils.layoutTopLeft(view, controlGap, controlGap);
                ViewUtils.layoutBottomLeft(endCard, i6, i);
                ViewUtils.layoutCentered(videoArea, i, i2, i3, i4);
                ViewUtils.layoutCentered(mediaView, i, i2, i3, i4);
                clickArea.layout(videoArea.getLeft(), videoArea.getTop(), videoArea.getRight(), videoArea.getBottom());
                spacer.layout(0, 0, 0, 0);
                ViewUtils.layoutTopLeft(bottomBar, endCard.getTop(), endCard.getLeft());
                int top7 = endCard.getTop();
                int i26 = padding - margin;
                ViewUtils.layoutBottomRight(soundButton, top7 - i26, i3 - (controlGap - margin));
                ViewUtils.layoutBottomRight(controlPanel, soundButton.getTop() - i26, i3 - controlGap);
                videoBannerController.setOverlapping(true);
            }
        }
        // In every branch the badge and icon are centred in the media bounds, falling back to the
        // video area's left and top when there is no media view.
        int left3 = mediaView != null ? mediaView.getLeft() : videoArea.getLeft();
        int top6 = mediaView != null ? mediaView.getTop() : videoArea.getTop();
        int d6 = ViewUtils.max(mediaView != null ? mediaView.getRight() : 0, videoArea.getRight());
        int d7 = ViewUtils.max(mediaView != null ? mediaView.getBottom() : 0, videoArea.getBottom());
        if (this.badgeView.getVisibility() == View.VISIBLE) {
            ViewUtils.layoutCentered(this.badgeView, left3, top6, d6, d7);
        }
        if (this.iconView.getVisibility() == View.VISIBLE) {
            if (this.iconSubtitle.getVisibility() != View.VISIBLE) {
                ViewUtils.layoutCentered(this.iconView, left3, top6, d6, d7);
                return;
            }
            // Icon and subtitle are centred as one row. With bounds 400 wide, icon 48, padding 16
            // and subtitle 120, the row is 184 wide and starts 108 from the left.
            int measuredWidth3 = (((d6 - left3) - (this.iconView.getMeasuredWidth() + padding + this.iconSubtitle.getMeasuredWidth())) / 2) + left3;
            int measuredHeight4 = (((d7 - top6) - this.iconView.getMeasuredHeight()) / 2) + top6;
            ViewUtils.layoutTopLeft(this.iconView, measuredHeight4, measuredWidth3);
            ViewUtils.layoutTopLeft(this.iconSubtitle, measuredHeight4, this.iconView.getRight() + padding);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Only the sizes of the specs are used, and the view always reports the full given size.
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int width;
        int height;
        // Fits the media aspect ratio by the smaller scale. In 1080x1920 with 1280x720 media,
        // width limits, so the height becomes 1080 / 1.778 = 607.
        if (this.mediaWidth > 0 && this.mediaHeight > 0) {
            float f = size;
            float f2 = this.mediaWidth;
            float f3 = f / f2;
            float f4 = size2;
            float f5 = this.mediaHeight;
            float f6 = f4 / f5;
            float f7 = f2 / f5;
            float min = Math.min(f3, f6);
            if (min == f3 && f7 > 0.0f) {
                height = (int) (f / f7);
                width = size;
            } else {
                // When height limits, the width follows from it. In 1920x1080 with 720x1280 media,
                // the width becomes 1080 * 0.5625 = 607.
                width = (int) (f4 * f7);
                height = size2;
            }
        } else {
            width = size;
            height = size2;
        }
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY.
        ViewUtils.measure(width, height, Integer.MIN_VALUE, this.mediaView);
        ViewUtils.measure(width, height, Integer.MIN_VALUE, this.videoArea);
        ViewUtils.measure(width, height, 1073741824, this.clickArea);
        ViewUtils.measure(this.closeSize, this.closeSize, Integer.MIN_VALUE, this.infoView);
        // These buttons are squares of icon size plus twice the margin, which is the inset
        // onLayout compensates for.
        ViewUtils.measure((this.margin * 2) + this.iconSize, (this.margin * 2) + this.iconSize, 1073741824, this.soundButton);
        ViewUtils.measure((this.margin * 2) + this.iconSize, (this.margin * 2) + this.iconSize, 1073741824, this.ctaButton);
        ViewUtils.measure(this.iconSize, this.iconSize, 1073741824, this.mutePlaceholder);
        ViewUtils.measure((this.margin * 2) + this.iconSize, (this.margin * 2) + this.iconSize, 1073741824, this.controlPanel);
        if (size < size2) {
            this.endCard.setVisibility(View.VISIBLE);
            this.spacer.setVisibility(View.VISIBLE);
            this.bottomBar.setVisibility(View.VISIBLE);
            this.replayView.setVisibility(View.GONE);
            ViewUtils.measure(size - this.iconSize, size2, Integer.MIN_VALUE, this.endCard);
            ViewUtils.measure(size, this.endCard.getMeasuredHeight(), 1073741824, this.spacer);
            int d = ViewUtils.max(this.mediaView != null ? this.mediaView.getMeasuredHeight() : 0, this.videoArea.getMeasuredHeight());
            double d2 = d;
            double d3 = size2;
            // If the media takes more than 1/1.6 of the height, only the title is offered. With
            // height 1000 and media 700, 1120 > 1000 hides the body. An empty title keeps its
            // previous visibility in that case.
            if (d2 * 1.6d > d3) {
                this.bodyLabel.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.titleLabel.getText())) {
                    this.titleLabel.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(this.bodyLabel.getText())) {
                    this.bodyLabel.setVisibility(View.VISIBLE);
                } else {
                    this.bodyLabel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(this.titleLabel.getText())) {
                    this.titleLabel.setVisibility(View.GONE);
                } else {
                    this.titleLabel.setVisibility(View.VISIBLE);
                }
            }
            int i4 = this.padding;
            int i5 = i4 * 2;
            // The footer gets the width left after four paddings, the control panel and the info
            // view, and exactly titleHeight in height.
            int measuredWidth = ((size - (i4 * 4)) - this.controlPanel.getMeasuredWidth()) - this.infoView.getMeasuredWidth();
            this.footer.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(this.titleHeight, 1073741824));
            ViewUtils.measure(size - i5, size2 - i5, Integer.MIN_VALUE, this.bodyLabel);
            ViewUtils.measure(size - i5, size2 - i5, Integer.MIN_VALUE, this.titleLabel);
            ViewUtils.measure(size, size2, 1073741824, this.bottomBar);
        } else {
            this.bodyLabel.setVisibility(View.GONE);
            this.titleLabel.setVisibility(View.GONE);
            this.spacer.setVisibility(View.GONE);
            this.endCard.setVisibility(View.VISIBLE);
            if (isWideLayout(size)) {
                this.replayView.setVisibility(View.VISIBLE);
                this.bottomBar.setVisibility(View.GONE);
                ViewUtils.measure(size, size2, Integer.MIN_VALUE, this.replayView);
                // Wide landscape bounds the end card by the width remaining right of the media,
                // using it for both dimensions.
                int d4 = size - ViewUtils.max(this.mediaView != null ? this.mediaView.getMeasuredWidth() : 0, this.videoArea.getMeasuredWidth());
                ViewUtils.measure(d4, d4, Integer.MIN_VALUE, this.endCard);
            } else {
                this.replayView.setVisibility(View.GONE);
                this.bottomBar.setVisibility(View.VISIBLE);
                ViewUtils.measure(size, size2, Integer.MIN_VALUE, this.endCard);
            }
            // The bottom bar matches the end card's measured size exactly.
            ViewUtils.measure(this.endCard.getMeasuredWidth(), this.endCard.getMeasuredHeight(), 1073741824, this.bottomBar);
        }
        if (this.iconView.getVisibility() == View.VISIBLE) {
            ViewUtils.measure(this.badgeSize, this.badgeSize, 1073741824, this.iconView);
            if (this.iconSubtitle.getVisibility() == View.VISIBLE) {
                this.iconSubtitle.measure(View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(this.iconView.getMeasuredHeight(), 1073741824));
            }
        }
        ViewUtils.measure(this.badgeSize, this.badgeSize, 1073741824, this.badgeView);
        ViewUtils.measure(size, this.bottomHeight, 1073741824, this.skipView);
        setMeasuredDimension(size, size2);
    }

    @Override
    public void setBanner(@NonNull AdBannerData adBannerData) {
        super.setBanner(adBannerData);
        VastAd vastAd = adBannerData.vastAd;
        // Banners without a VAST ad keep only the base setup.
        if (vastAd == null) {
            return;
        }
        this.skipView.setVisibility(View.VISIBLE);
        IconButton soundButton = this.soundButton;
        soundButton.setVisibility(View.VISIBLE);
        soundButton.setOnClickListener(this);
        // The icon and content description both follow the ad's muted flag.
        soundButton.setIcon(vastAd.muted ? soundOffIcon : soundOnIcon, false);
        soundButton.setContentDescription(vastAd.muted ? "sound_off" : "sound_on");
        this.iconView.setImageBitmap(iconBitmap);
        View view = this.mediaView;
        if (view != null) {
            view.setOnClickListener(this);
        }
        this.clickArea.setOnClickListener(this);
        // Dimensions are resolved in this order: video metadata, then the fallback resource, then
        // the image entry, then its decoded bitmap. Each later source is used only while width or
        // height is still not positive. If the video metadata is null, earlier values stay in
        // place.
        MediaResource videoMetadata = (VideoMetadata) vastAd.videoData;
        MediaResource mediaResource = vastAd.fallbackData;
        if (videoMetadata != null) {
            this.mediaWidth = videoMetadata.width;
            this.mediaHeight = videoMetadata.height;
        }
        if (this.mediaWidth <= 0 || this.mediaHeight <= 0) {
            if (mediaResource != null) {
                this.mediaWidth = mediaResource.width;
                this.mediaHeight = mediaResource.height;
            }
            if (this.mediaWidth <= 0 || this.mediaHeight <= 0) {
                ImageCacheEntry imageCacheEntry = adBannerData.image;
                if (imageCacheEntry != null) {
                    this.mediaWidth = imageCacheEntry.width;
                    this.mediaHeight = imageCacheEntry.height;
                    if (this.mediaWidth <= 0 || this.mediaHeight <= 0) {
                        // If no bitmap is available, the image entry's own values remain.
                        Bitmap a = imageCacheEntry.getBitmap();
                        if (a != null) {
                            this.mediaWidth = a.getWidth();
                            this.mediaHeight = a.getHeight();
                        }
                    }
                }
            }
        }
    }
}
