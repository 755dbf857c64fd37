/*
 * Shows a full-screen banner ad inside a host activity and drives its player through the activity
 * lifecycle. On create, attachPlayer builds a markup wrapper and then either a web-based player or
 * a native video controller for the banner data, and adds the player's view to the activity frame.
 * Resume, pause, stop and destroy are forwarded to that player, and the viewability trackers are
 * started or stopped along with it. The player is reachable only through a weak reference, so
 * resume, pause and stop do nothing until onActivityCreate has run attachPlayer.
 */
package ad.parser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.core.AdActionCallback;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import stats.StatHolder;

public final class AdPlayerPresenter extends AdPresenterBase {
    public AdBannerData adData;
    public final boolean autoPlay;
    public AdMarkupWrapper presenter;
    /**
     * Holds the player weakly; the view hierarchy keeps it alive after addView, and getPlayer
     * returns null once this is cleared or never set.
     */
    public WeakReference playerRef;
    /**
     * Checked for null before each use; onActivityDestroy stops it and resets it to null.
     */
    public VisibilityObserver viewabilityTracker;
    /**
     * Built from the banner's stat holder; resume points it at the player view and starts it, and
     * pause detaches the view by passing null.
     */
    public final ViewabilityMonitor viewTracker;
    public final ArrayList slots;

    public AdPlayerPresenter(AdBannerData adBannerData, AdResponse adResponse, boolean z, AdSessionType adSessionType) {
        super(adSessionType);
        this.adData = adBannerData;
        this.autoPlay = z;
        this.viewTracker = ViewabilityMonitor.create(adBannerData.statHolder);
        this.slots = new ArrayList();
        StatHolder statHolder = adBannerData.statHolder;
        // Copying through a new HashSet removes duplicate entries, so the list carries no fixed
        // order.
        this.slots.addAll(new HashSet((HashSet) statHolder.entries));
    }

    @Override // ad.parser.AdPresenterBase
    public final boolean isBackAllowed() {
        return this.adData.allowBack;
    }

    @Override // ad.parser.AdPresenterBase
    public final void onActivityStop() {
        AdPlayer player = getPlayer();
        if (player != null) {
            player.stop();
        }
    }

    public final void attachPlayer(AdBannerData adBannerData, ViewGroup viewGroup) {
        AdMarkupWrapper adMarkupWrapper = this.presenter;
        if (adMarkupWrapper != null) {
            adMarkupWrapper.destroy();
        }
        VastAd vastAd = adBannerData.vastAd;
        // Mode 3 is chosen when the banner carries a VAST ad, otherwise 2.
        AdMarkupWrapper a = AdMarkupWrapper.create(adBannerData, vastAd != null ? 3 : 2, vastAd, viewGroup.getContext());
        this.presenter = a;
        int style = adBannerData.style;
        boolean autoPlay = this.autoPlay;
        AdPlayer webPlayer;
        // Style 2 takes the native video path; every other style gets the web player.
        if (style != 2) {
            Context context = viewGroup.getContext();
            WebAdLoader a2 = new WebAdLoader(a, context);
            a2.autoPlay = autoPlay;
            AdActionCallback adActionCallback = new AdActionCallback(this, 11);
            Context context1 = viewGroup.getContext();
            webPlayer = new WebPlayer(a2, adBannerData, adActionCallback, context1);
        } else {
            Context context2 = viewGroup.getContext();
            NativeAdManager nativeAdManager = new NativeAdManager(adBannerData.source, a, context2);
            nativeAdManager.autoPlay = autoPlay;
            AdActionCallback adActionCallback2 = new AdActionCallback(this, 11);
            VideoBannerController videoBannerController = new VideoBannerController(nativeAdManager, adBannerData, adActionCallback2);
            webPlayer = videoBannerController;
            AdVideoSession adVideoSession = videoBannerController.session;
            // If the controller opened a session, autoplay shows and starts the video at once;
            // otherwise it shows the play button in state 0 with all controls hidden.
            if (adVideoSession != null) {
                boolean z = adVideoSession.videoBanner.autoPlay;
                VideoBannerController controller = adVideoSession.controller;
                if (z) {
                    controller.showVideo();
                    adVideoSession.play();
                } else {
                    BannerLayoutBase bannerLayoutBase = controller.layout;
                    bannerLayoutBase.setPlayVisible(true);
                    bannerLayoutBase.setState(0, null);
                    bannerLayoutBase.setControlsVisible(false);
                    controller.controlsView.setVisible(false);
                }
            }
        }
        this.playerRef = new WeakReference<>(webPlayer);
        // -1 is MATCH_PARENT, so the player view fills the frame in both directions.
        viewGroup.addView(webPlayer.getView(), new FrameLayout.LayoutParams(-1, -1));
        // Stores the banner last, so isBackAllowed reads the banner that was just attached.
        this.adData = adBannerData;
    }

    @Override // ad.parser.AdPresenterBase
    public final void onActivityCreate(MyTargetActivity myTargetActivity, Intent intent, FrameLayout frameLayout) {
        super.onActivityCreate(myTargetActivity, intent, frameLayout);
        // Runs after the base setup so that the frame passed in is the one the player view joins.
        attachPlayer(this.adData, frameLayout);
    }

    @Override // ad.parser.AdPresenterBase
    public final void onActivityResume() {
        this.resumed = true;
        AdPlayer player = getPlayer();
        if (player != null) {
            player.resume();
            VisibilityObserver visibilityObserver = this.viewabilityTracker;
            if (visibilityObserver != null) {
                visibilityObserver.startTracking(player.getView());
            }
            this.viewTracker.setView(player.getView());
            this.viewTracker.start();
        }
    }

    public final AdPlayer getPlayer() {
        WeakReference weakReference = this.playerRef;
        if (weakReference != null) {
            return (AdPlayer) weakReference.get();
        }
        return null;
    }

    @Override // ad.parser.AdPresenterBase
    public final void onActivityDestroy() {
        // The listener hears the dismissal before the player is torn down, and the view is
        // detached from its parent before destroy is called on the player.
        this.shown = false;
        activityRef = null;
        this.listener.onDismiss();
        rootLayout = null;
        if (this.playerRef != null) {
            AdPlayer player = getPlayer();
            if (player != null) {
                View j = player.getView();
                ViewParent parent = j.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(j);
                }
                player.destroy();
            }
            this.playerRef.clear();
            this.playerRef = null;
        }
        VisibilityObserver visibilityObserver = this.viewabilityTracker;
        if (visibilityObserver != null) {
            visibilityObserver.stopTracking();
            this.viewabilityTracker = null;
        }
        // The wrapper is destroyed here as well as on the next attachPlayer call.
        AdMarkupWrapper adMarkupWrapper = this.presenter;
        if (adMarkupWrapper != null) {
            adMarkupWrapper.destroy();
        }
    }

    @Override // ad.parser.AdPresenterBase
    public final void onActivityPause() {
        this.resumed = false;
        AdPlayer player = getPlayer();
        if (player != null) {
            player.pause();
        }
        VisibilityObserver visibilityObserver = this.viewabilityTracker;
        if (visibilityObserver != null) {
            visibilityObserver.stopTracking();
        }
        this.viewTracker.setView(null);
    }
}
