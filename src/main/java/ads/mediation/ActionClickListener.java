/*
 * Handles a View click by running one of sixteen behaviours picked by actionId, which is fixed at
 * construction. Each branch casts owner to the type it expects, so the constructor pair must match
 * or onClick throws ClassCastException. The branches cover ad controls (closing a browser or host,
 * opening URLs externally, pausing and resuming video, native ad clicks, muting and reporting),
 * dialogs and sheets (an error-details dialog, button messages, outside-touch cancel), track
 * selection toggling, toolbar collapse and hiding a frame. Any other value falls to the default
 * menu-item branch.
 */
package ads.mediation;

import popups.AdDialogHandler;

import ad.parser.AdActionHandler;
import ad.parser.AdContainer;
import ad.parser.AdHost;
import ad.parser.AdMarker;
import ad.parser.AdReporter;
import ad.parser.AdUnit;
import ad.parser.Logger2;
import ad.parser.NativeAd;
import ad.parser.NativeAdHolder;
import ad.parser.PlaybackController;
import ad.parser.VideoAdController;
import ad.parser.VideoPlayer;
import ad.parser.WebPlayer;
import ad.parser.WebViewBrowser;

import tracks.TrackGroup;
import tracks.TrackGroupId;
import tracks.TrackOverride;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.my.target.common.MyTargetActivity;

import collect.ListFactory;
import crash.ErrorDetails;
import crashui.CopyDetailsClickListener;
import dialog.DialogBuilder;
import dialog.DialogController;
import dialog.DialogInstance;
import dialog.DialogParams;
import dispatch.AdHostImpl;
import app.core.CallbackDispatcher;
import format.IndexFormatter;
import menu.MenuItemImpl;
import navbar.ItemView;
import navbar.MenuPresenter;
import navigation.AdTask;
import selection.TrackTag;
import sheets.SheetDialog;
import util.CoroutineUtils;

import java.util.ArrayList;
import java.util.HashMap;

import toolbar.MenuHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 14 have their own cases and every other value
     * reaches the default menu branch.
     */
    public final int actionId;
    /**
     * Object that each branch casts to its own type; it is held by reference for the listener's
     * lifetime.
     */
    public final Object owner;

    public ActionClickListener(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((PrivacyPanel) this.owner).privacyHandler.showPrivacyActivity();
                return;
            case 1:
                WebViewBrowser webViewBrowser = (WebViewBrowser) this.owner;
                // Only the close and open buttons react; a click on any other view in the browser
                // is ignored.
                if (view == webViewBrowser.closeButton) {
                    AdMarker adMarker = webViewBrowser.listener;
                    // With no listener set, the close button does nothing.
                    if (adMarker != null) {
                        ((MyTargetActivity) ((CallbackDispatcher) adMarker).getTarget()).finish();
                        return;
                    }
                    return;
                } else if (view == webViewBrowser.openButton) {
                    String url = webViewBrowser.webView.getUrl();
                    // A null or empty URL, such as when nothing has loaded, is ignored.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            // Android needs the new-task flag to start an activity from a context
                            // that is not an Activity, so the flag is added only in that case.
                            if (!(webViewBrowser.getContext() instanceof Activity)) {
                                intent.addFlags(268435456);
                            }
                            webViewBrowser.getContext().startActivity(intent);
                            return;
                        } catch (Throwable unused) {
                            CoroutineUtils.log(null, "WebViewBrowser: Unable to open url " + url);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Logger2 logger2 = (Logger2) this.owner;
                // Without a listener the click is ignored.
                if (logger2.listener != null) {
                    // Three cases: paused resumes, playing pauses, and neither calls open() on the
                    // playback controller.
                    if (logger2.isPlaying() || logger2.isPaused()) {
                        if (logger2.isPaused()) {
                            VideoAdController videoAdController = ((PlaybackController) logger2.listener).controller;
                            videoAdController.tracker.trackResume();
                            VideoPlayer videoPlayer = videoAdController.player;
                            videoPlayer.play();
                            // After completion the player is re-attached and rewound to position
                            // 0; otherwise restart() is called.
                            if (videoAdController.completed) {
                                videoAdController.attach(videoPlayer.getView().getContext());
                                videoPlayer.seekTo(0);
                                return;
                            }
                            videoAdController.restart();
                            return;
                        }
                        // Playing case: attach, then track the pause, then pause the player.
                        VideoAdController videoAdController2 = ((PlaybackController) logger2.listener).controller;
                        videoAdController2.attach(videoAdController2.player.getView().getContext());
                        videoAdController2.tracker.trackPause();
                        videoAdController2.player.pause();
                        return;
                    }
                    ((PlaybackController) logger2.listener).open();
                    return;
                }
                return;
            case 3:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.owner;
                NativeAd nativeAd = nativeAdHolder.nativeAd;
                // A missing ad or a missing task makes the click a no-op.
                if (nativeAd != null) {
                    AdTask adTask = nativeAd.task;
                    if (adTask != null) {
                        AdActionHandler adActionHandler = nativeAdHolder.actionHandler;
                        // Nothing happens while the action handler is already showing, so it is
                        // not shown twice.
                        if (adActionHandler == null || !adActionHandler.isShowing()) {
                            Activity activity = (Activity) nativeAdHolder.activityRef.get();
                            // Falls back to opening the task URL from the stored context when
                            // there is no handler or the activity reference yields null.
                            if (adActionHandler == null || activity == null) {
                                String url = (String) adTask.url;
                                Context context = nativeAdHolder.context;
                                com.bumptech.glide.c_2.F(context, url, null, null, null);
                                return;
                            }
                            adActionHandler.show(activity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                WebPlayer webPlayer = (WebPlayer) this.owner;
                VideoAdController videoAdController3 = webPlayer.videoController;
                if (videoAdController3 != null) {
                    VideoPlayer videoPlayer2 = videoAdController3.player;
                    // The video is muted and re-attached before the click is passed on. The
                    // closedByUser stats go out only if playback had started and the reporter is
                    // not finished.
                    videoPlayer2.setMuted(true);
                    videoAdController3.attach(videoPlayer2.getView().getContext());
                    if (videoAdController3.playbackStarted) {
                        AdReporter adReporter = videoAdController3.tracker;
                        if (!adReporter.isFinished()) {
                            ArrayList list = adReporter.statHolder.getParams("closedByUser");
                            AdUnit.sendStats(adReporter.context, list);
                        }
                    }
                }
                // The click handler runs even when no video controller exists.
                Context context2 = view.getContext();
                webPlayer.clickHandler.handleClick(webPlayer.banner, context2);
                return;
            case 5:
                Context context3 = (Context) this.owner;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://target.my.com/"));
                    // Same new-task flag rule as the browser's open button.
                    if (!(context3 instanceof Activity)) {
                        intent2.addFlags(268435456);
                    }
                    context3.startActivity(intent2);
                    return;
                } catch (Throwable th) {
                    IndexFormatter.logError(th, new StringBuilder("FooterView$GoToMyTargetClickListener: Error - "), null);
                    return;
                }
            case 6:
                AdHost adHost = ((AdContainer) this.owner).host;
                // Closes through the host only when one is attached.
                if (adHost != null) {
                    ((AdHostImpl) adHost).close();
                    return;
                }
                return;
            case 7:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) this.owner;
                // Builds the error-details dialog. Title and button texts come from resources, and
                // the message comes from the details carried in the activity's intent.
                DialogBuilder dialogBuilder = new DialogBuilder(defaultErrorActivity);
                DialogParams params = dialogBuilder.params;
                params.title = params.context.getText(2132017350);
                params.message = ErrorDetails.fromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
                DialogBuilder positiveBuilder = dialogBuilder.setPositiveButton(2132017347, null);
                CopyDetailsClickListener copyListener = new CopyDetailsClickListener(this);
                // Neutral button is set directly on the builder's params
                DialogParams positiveParams = positiveBuilder.params;
                positiveParams.neutralButtonText = positiveParams.context.getText(2132017349);
                positiveParams.neutralButtonListener = copyListener;
                DialogInstance dialogInstance = positiveBuilder.create();
                // The text size is adjusted after show(), when the message view is looked up; if
                // no such view is found the size is left unchanged.
                dialogInstance.show();
                TextView textView = (TextView) dialogInstance.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(2131165420));
                    return;
                }
                return;
            case 8:
                com.google.android.material.datepicker.n_2 calendar = (com.google.android.material.datepicker.n_2) this.owner;
                int state = calendar.g;
                // Switches g between 1 and 2 through i(); any other value of g leaves it
                // unchanged.
                if (state == 2) {
                    calendar.i(1);
                    return;
                } else if (state == 1) {
                    calendar.i(2);
                    return;
                } else {
                    return;
                }
            case 9:
                SheetDialog sheetDialog = (SheetDialog) this.owner;
                // Acts only for a cancelable sheet that is currently showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The close-on-touch-outside theme attribute is read once and cached. It
                    // defaults to true when the theme does not set it.
                    if (!sheetDialog.cancelableInitialized) {
                        TypedArray attributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        // recycle() hands the TypedArray back to the platform once its value has
                        // been read.
                        attributes.recycle();
                        sheetDialog.cancelableInitialized = true;
                    }
                    if (sheetDialog.cancelOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.owner;
                CheckedTextView checkedTextView = trackSelectionView.d;
                // The map keys group ids to track-index overrides. Every branch below edits it,
                // and a() is called afterwards.
                HashMap hashMap = trackSelectionView.i;
                int canRemove = 1;
                // Clicking view d or view f clears all overrides and sets n to true or false
                // respectively.
                if (view == checkedTextView) {
                    trackSelectionView.n = true;
                    hashMap.clear();
                } else {
                    CheckedTextView checkedTextView2 = trackSelectionView.f;
                    if (view == checkedTextView2) {
                        trackSelectionView.n = false;
                        hashMap.clear();
                    } else {
                        trackSelectionView.n = false;
                        Object tag = view.getTag();
                        // getClass() throws on a missing tag, so a track view without a tag fails
                        // here, before the cast.
                        tag.getClass();
                        TrackTag trackTag = (TrackTag) tag;
                        TrackGroup trackGroup = trackTag.group;
                        TrackGroupId trackGroupId = trackGroup.groupId;
                        TrackOverride trackOverride = (TrackOverride) hashMap.get(trackGroupId);
                        int trackIndex = trackTag.trackIndex;
                        if (trackOverride == null) {
                            // For a group with no override, overrides of other groups are cleared
                            // first unless k is set. The clicked track then becomes the group's
                            // only index.
                            if (!trackSelectionView.k && hashMap.size() > 0) {
                                hashMap.clear();
                            }
                            hashMap.put(trackGroupId, new TrackOverride(trackGroupId, ListFactory.of(Integer.valueOf(trackIndex))));
                        } else {
                            ArrayList arrayList = new ArrayList(trackOverride.trackIndices);
                            boolean isChecked = ((CheckedTextView) view).isChecked();
                            // A track can be removed only if the group is adaptive, or if k is set
                            // and h holds more than one entry. For example, in a non-adaptive
                            // group with k false, re-clicking a checked track keeps it.
                            boolean adaptive = trackSelectionView.j && trackGroup.adaptiveSupported;
                            if (!adaptive && (!trackSelectionView.k || trackSelectionView.h.size() <= 1)) {
                                canRemove = 0;
                            }
                            if (isChecked && canRemove != 0) {
                                arrayList.remove(Integer.valueOf(trackIndex));
                                // Removing the last index drops the group's override entirely
                                // instead of keeping an empty list.
                                if (arrayList.isEmpty()) {
                                    hashMap.remove(trackGroupId);
                                } else {
                                    hashMap.put(trackGroupId, new TrackOverride(trackGroupId, arrayList));
                                }
                            } else if (!isChecked) {
                                // Checking a new track adds it to an adaptive group's list but
                                // replaces the selection otherwise.
                                if (adaptive) {
                                    arrayList.add(Integer.valueOf(trackIndex));
                                    hashMap.put(trackGroupId, new TrackOverride(trackGroupId, arrayList));
                                } else {
                                    hashMap.put(trackGroupId, new TrackOverride(trackGroupId, ListFactory.of(Integer.valueOf(trackIndex))));
                                }
                            }
                        }
                    }
                }
                // a() runs after every branch, including the case where the map was left
                // unchanged.
                trackSelectionView.a();
                return;
            case 11:
                DialogController dialogController = (DialogController) this.owner;
                Message message;
                // Picks the stored message of whichever button was clicked and sends a copy made
                // by Message.obtain, so the stored message stays reusable. A button without a
                // message sends nothing.
                Message obtain = (view != dialogController.positiveButton || (message = dialogController.positiveMessage) == null) ? (view != dialogController.negativeButton || (message = dialogController.negativeMessage) == null) ? (view != dialogController.neutralButton || (message = dialogController.neutralMessage) == null) ? null : Message.obtain(message) : Message.obtain(message) : Message.obtain(message);
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                // For any button, a message with what 1 and the dialog is then sent to the
                // handler.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
                return;
            case 12:
                AdDialogHandler adDialogHandler = (AdDialogHandler) this.owner;
                adDialogHandler.show();
                return;
            case 13:
                MenuItemImpl menuItem;
                // Collapses the expanded action view when the toolbar has a menu holder with an
                // expanded item; otherwise nothing happens.
                MenuHolder menuHolder = MenuHolder.of((Toolbar) this.owner);
                if (menuHolder == null) {
                    menuItem = null;
                } else {
                    menuItem = menuHolder.expandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 14:
                ((FrameLayout) this.owner).setVisibility(8);
                return;
            default:
                // Assumes the clicked view is an ItemView. If the menu does not perform the item's
                // action, the item is marked checked instead.
                MenuItemImpl itemData = ((ItemView) view).getItemData();
                MenuPresenter menuPresenter = (MenuPresenter) this.owner;
                if (!menuPresenter.menu.performItemAction(itemData, menuPresenter.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }
}
