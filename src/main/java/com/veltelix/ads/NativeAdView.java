package com.veltelix.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.lanvetra.pranksounds.funnyjoke.R;

/**
 * The container a native ad is shown in. It keeps the ad now bound to it and tells its screen when
 * the close button may show. Java, so that Kotlin callers may use both its setters and properties.
 */
public class NativeAdView extends FrameLayout {
    /** The class's shared state, read before a view of it is touched (an R8 static field). */
    public static final Object z = new Object();

    private int facebookTemplateType = R.layout.native_ad_facebook_template;
    private Object adItem;
    private Object backupAdItem;
    private boolean nativePrimaryKeyLoaded;
    private Runnable onCloseButtonReadyListener;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Layout of the Meta native template put into the Facebook layout. */
    public int getFacebookTemplateType() {
        return facebookTemplateType;
    }

    public void setFacebookTemplateType(int layoutRes) {
        facebookTemplateType = layoutRes;
    }

    /** The Meta layout of R.layout.app_native_ad_layout, once that is inflated into this view. */
    public NativeAdLayout getFacebookLayout() {
        return findViewById(R.id.native_ad_layout);
    }

    /** A Meta native ad was bound to this view: it becomes the shown ad. */
    public void setUpFacebookNative(Object advertisement) {
        showAd(advertisement);
    }

    /** The ad becomes the shown ad of this view. */
    public void showAd(Object ad) {
        adItem = ad;
        setVisibility(VISIBLE);
        notifyCloseButtonReady();
    }

    public Object getAdItem() {
        return adItem;
    }

    public void setAdItem(Object adItem) {
        this.adItem = adItem;
    }

    public Object getBackupAdItem() {
        return backupAdItem;
    }

    public void setBackupAdItem(Object backupAdItem) {
        this.backupAdItem = backupAdItem;
    }

    public boolean isNativePrimaryKeyLoaded() {
        return nativePrimaryKeyLoaded;
    }

    public void setNativePrimaryKeyLoaded(boolean loaded) {
        nativePrimaryKeyLoaded = loaded;
    }

    public void setOnCloseButtonReadyListener(Runnable listener) {
        onCloseButtonReadyListener = listener;
    }

    /** The ad is on screen, so the close button may show. */
    public void notifyCloseButtonReady() {
        if (onCloseButtonReadyListener != null) {
            onCloseButtonReadyListener.run();
        }
    }
}
