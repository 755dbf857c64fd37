package ad.parser;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.WeakHashMap;

import app.ads.task.DispatchRunnable;
import app.callback.ConsentFormLoadSuccessListener;
import app.stats.AdAssets;

/**
 * Handle post processing for ad that was clicked.
 */
public final class ClickTracker {

    // Banners whose redirect is still being resolved; further clicks on them are ignored
    public static final WeakHashMap<ClickableBanner, Boolean> pendingClicks = new WeakHashMap<>();

    // Handle click from the banner component.
    public final void handleClick(ClickableBanner banner, int action, Context context) {
        String redirectUrl;

        // For CTA action, prefer the CTA URL
        if (action == 2) {
            redirectUrl = banner.ctaUrl;
            // Without a CTA URL the plain url is used and the action drops to 1, so the click is
            // tracked as "click", not "ctaClick".
            if (redirectUrl == null) {
                redirectUrl = banner.url;
                action = 1;
            }
        } else {
            redirectUrl = banner.url;
        }

        processClick(banner, redirectUrl, action, context);
    }

    // This main high-level logic of click handling process.
    public final void processClick(ClickableBanner banner, String redirectUrl, int type, Context context) {
        // A banner already in pendingClicks is still being resolved, so repeat clicks are dropped
        // without any stats. Weak keys let entries go once the banner is unreachable.
        if (pendingClicks.containsKey(banner)) {
            return;
        }

        AdAssets creative = banner.stats;
        String eventType = "click";
        boolean deeplinkOpened = false;

        // A CTA click with its own link is tracked as a CTA click
        if (type == 2 && banner.ctaUrl != null && (redirectUrl == null || !redirectUrl.equals(banner.url))) {
            eventType = "ctaClick";
        }

        // Store ads first try to open the app directly
        if ("store".equals(banner.navigationType)) {

            String bundleId = null;
            Intent targetIntent = null;
            boolean canOpen = true;
            // Below API 30 the launch intent is always looked up. From API 30 it is looked up only
            // when launchAllowed is set; otherwise canOpen stays true and bundleId stays null.
            boolean shouldHandleLocally = (Build.VERSION.SDK_INT < 30) || banner.launchAllowed;

            if (shouldHandleLocally) {
                bundleId = banner.bundleId;
                if (bundleId != null) {
                    targetIntent = context.getPackageManager().getLaunchIntentForPackage(bundleId);
                }
                // When the package has no launch intent, the store branch is skipped and the
                // normal link below is used.
                canOpen = targetIntent != null;
            }

            if (canOpen) {

                // Try to open deeplink directly
                if (banner.deeplink != null) {
                    if (bundleId != null) {
                        deeplinkOpened = com.bumptech.glide.c_2.F(context, banner.deeplink, bundleId, null, null);
                    } else {
                        deeplinkOpened = com.bumptech.glide.c_2.F(context, banner.deeplink, null, null, null);
                    }
                }

                // fall back to store url
                if (!deeplinkOpened) {
                    boolean storeUrlOpened = false;

                    if (banner.storeUrl != null) {
                        if (bundleId != null) {
                            storeUrlOpened = com.bumptech.glide.c_2.F(context, banner.storeUrl, bundleId, null, null);
                        } else {
                            storeUrlOpened = com.bumptech.glide.c_2.F(context, banner.storeUrl, null, null, null);
                        }
                    }

                    // The order is the deeplink, then the store URL, then launching the installed
                    // app.
                    if (storeUrlOpened || (targetIntent != null && com.bumptech.glide.c_2.F(context, null, null, null, targetIntent))) {

                        AdUnit.sendStats(context, creative.statsFor(eventType));

                        // Also handle the URL mapped callbacks
                        if (redirectUrl != null && !UrlOpener.isDirectLink(redirectUrl)) {
                            UrlOpener handler = new UrlOpener(redirectUrl, 0);
                            BackgroundExecutor.execute(new DispatchRunnable(16, handler, context.getApplicationContext()));
                        }

                        deeplinkOpened = true;
                    }
                } else {
                    // A successful deeplink reports "deeplinkClick" instead of eventType.
                    AdUnit.sendStats(context, creative.statsFor("deeplinkClick"));
                    deeplinkOpened = true;
                }
            }
        }

        // If the app was successfully opened, stop here
        if (deeplinkOpened) {
            return;
        }

        // Open normal link
        if (redirectUrl == null) {
            // With no link to open, the click is still counted.
            AdUnit.sendStats(context, creative.statsFor(eventType));
            return;
        }

        // Resolve the link in the background unless it is opened directly
        if (!banner.openDirectly && !UrlOpener.isDirectLink(redirectUrl)) {

            // The banner is marked before the background task starts, so a second click in the
            // meantime is ignored.
            pendingClicks.put(banner, Boolean.TRUE);

            UrlOpener handler = new UrlOpener(redirectUrl, 0);
            handler.listener = new ConsentFormLoadSuccessListener(4, this, banner, context);

            BackgroundExecutor.execute(new DispatchRunnable(16, handler, context.getApplicationContext()));
        } else {
            UrlOpener handler = UrlOpener.isDirectLink(redirectUrl) ? new DirectLinkOpener(banner, redirectUrl) : new UrlOpener(banner, redirectUrl);
            handler.open(context);
        }

        // Track the overall post-click event
        AdUnit.sendStats(context, creative.statsFor(eventType));
    }
}
