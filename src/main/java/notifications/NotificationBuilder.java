/*
 * Builds and posts an ongoing notification with three or four tappable items, each showing a name,
 * a play icon and an icon bitmap fetched over the network. In a normal cycle
 * showPersistentNotification runs twice. The first call, while loadedCount is zero, starts one
 * Glide load per slot and posts the notification with whatever bitmaps are cached. Each
 * NotificationIconTarget callback stores its bitmap in the shared static bitmaps list and, once
 * enough icons have arrived, calls showPersistentNotification again. buildRemoteViews reads that
 * list by slot index.
 */
package notifications;

import headers.Headers;
import headers.HeadersBuilder;
import headers.UrlWithHeaders;

import pairs.HeaderPair;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import collections.Lists;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lanvetra.pranksounds.funnyjoke.R;
import com.lanvetra.pranksounds.funnyjoke.data.model.Notification;
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistent;
import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistentConfig;

import app.audio.AudioViewModel;

import notificationcompat.NotificationBuilderCompat;
import notificationcompat.NotificationManagerCompat;
import notificationcompat.StyleCompat;

import compat.ContextCompat;


import java.util.ArrayList;
import java.util.List;

public abstract class NotificationBuilder {
    /**
     * Four fixed slots, one per button in the layouts. They start as null placeholders so that
     * index reads in buildRemoteViews and the in-place replacement in NotificationIconTarget work
     * before any icon has loaded.
     */
    public static final ArrayList bitmaps;

    static {
        ArrayList arrayList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            arrayList.add(null);
        }
        bitmaps = arrayList;
    }

    /**
     * Number of icon loads finished so far. Once it is nonzero, later calls skip fetching and only
     * rebuild the views from the cached bitmaps.
     */
    public static int loadedCount = 0;

    public static void showPersistentNotification(final Context context, final HeaderPair notificationData) {
        // The pair's first element is the config and its second the item list. At least three
        // items are required because buildRemoteViews reads items 0 to 2 without a size check;
        // null or shorter data posts nothing.
        if (notificationData != null && ((List) notificationData.second).size() >= 3) {
            List<NotificationPersistent> items;
            items = (List<NotificationPersistent>) notificationData.second;
            final NotificationPersistentConfig config = (NotificationPersistentConfig) notificationData.first;
            // Fixed id, so the repost that follows icon loading targets the same id as the first
            // post.
            final int notificationId = 10;
            if (loadedCount == 0) {
                final int bitmapSize = bitmaps.size();
                // At most bitmaps.size() icons are fetched, so with five items only the first four
                // load; with three items slot 3 stays null.
                for (int i = 0; i < bitmapSize; i++) {
                    if (i < items.size()) {
                        String token = new AudioViewModel(context).getToken();
                        HeadersBuilder headersBuilder = new HeadersBuilder();
                        // The request asks for raw file content and sends the token as "token
                        // <value>" in the Authorization header. The item's icon path is appended
                        // to a fixed base path.
                        headersBuilder.addHeader("Accept", "application/vnd.github.v3.raw");
                        headersBuilder.addHeader("Authorization", "token ".concat(token));
                        headersBuilder.built = true;
                        Headers headers = new Headers(headersBuilder.headers);
                        final UrlWithHeaders glideUrl;
                        glideUrl = new UrlWithHeaders("https://raw.githubusercontent.com/example-org/example-data/main/" + items.get(i).getIconUrl(), headers);

                        RequestBuilder requestBuilder = Glide.with(context.getApplicationContext()).asBitmap()
                                .load(glideUrl);
                        // Loads complete asynchronously and each one writes into slot i, so the
                        // notification posted below on this first call can still show empty icon
                        // slots.
                        requestBuilder.into(new NotificationIconTarget(i, items, context, notificationData));
                    }
                }
            }
            // The small and big views come from the same builder and differ only in layout. The
            // title comes from the first entry of the config's notification list.
            RemoteViews smallNotification = buildRemoteViews(context, R.layout.notification_small_layout, (Notification) Lists.getOrNull(0, config.getNotifications()), items);

            RemoteViews bigNotification = buildRemoteViews(context, R.layout.notification_big_layout, (Notification) Lists.getOrNull(0, config.getNotifications()), items);
            // construct, build and send notification
            Context prefs = context.getApplicationContext();

            NotificationManagerCompat notificationManager = new NotificationManagerCompat(prefs);
            NotificationBuilderCompat builder = new NotificationBuilderCompat(context, "persistent");
            builder.notification.icon = R.drawable.ic_stat_name;
            builder.color = ContextCompat.getColor(context, R.color.amber_400);
            builder.setStyle(new StyleCompat(12));
            builder.contentView = smallNotification;
            builder.bigContentView = bigNotification;
            builder.priority = 2;
            builder.setGroupAlertBehavior(2);
            notificationManager.notify(builder.build(), notificationId);
        }

    }

    /**
     * Requires items.size() >= 3, since indices 0 to 2 are read unconditionally; items past the
     * fourth are ignored. The result carries one launch PendingIntent per button, the title, and
     * each item's name, play icon and cached bitmap. The fourth button is hidden when there are
     * exactly three items.
     */
    public static RemoteViews buildRemoteViews(Context context, int layoutResId, Notification notification, List<NotificationPersistent> items) {
        Intent notificationIntent;
        PendingIntent contentIntent1;
        PendingIntent contentIntent2;
        PendingIntent contentIntent3;
        PendingIntent contentIntent4;

        // Each button gets its own fresh launch intent for this app, carrying the tapped item's
        // feature id, category id and name as extras. If the package has no launch intent, that
        // button gets no click action.
        notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (notificationIntent != null) {
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("feature_id_from_persistent_notification", items.get(0).getFeatureId());
            notificationIntent.putExtra("category_id_from_persistent_notification", items.get(0).getCategoryId());
            notificationIntent.putExtra("icon_name_from_persistent_notification", items.get(0).getName());
        }
        // Request codes 100 to 103 keep the four PendingIntents apart. PendingIntent matching
        // ignores extras, so with a shared code FLAG_UPDATE_CURRENT would give every button the
        // last item's extras.
        contentIntent1 = notificationIntent != null ? PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null;
        notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (notificationIntent != null) {
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("feature_id_from_persistent_notification", items.get(1).getFeatureId());
            notificationIntent.putExtra("category_id_from_persistent_notification", items.get(1).getCategoryId());
            notificationIntent.putExtra("icon_name_from_persistent_notification", items.get(1).getName());
        }
        contentIntent2 = notificationIntent != null ? PendingIntent.getActivity(context, 101, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null;
        notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (notificationIntent != null) {
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("feature_id_from_persistent_notification", items.get(2).getFeatureId());
            notificationIntent.putExtra("category_id_from_persistent_notification", items.get(2).getCategoryId());
            notificationIntent.putExtra("icon_name_from_persistent_notification", items.get(2).getName());
        }
        contentIntent3 = notificationIntent != null ? PendingIntent.getActivity(context, 102, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null;
        notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (notificationIntent != null) {
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With exactly three items the fourth intent carries no extras; its button is hidden
            // further down anyway.
            if (items.size() > 3) {
                notificationIntent.putExtra("feature_id_from_persistent_notification", items.get(3).getFeatureId());
                notificationIntent.putExtra("category_id_from_persistent_notification", items.get(3).getCategoryId());
                notificationIntent.putExtra("icon_name_from_persistent_notification", items.get(3).getName());
            }
        }
        contentIntent4 = notificationIntent != null ? PendingIntent.getActivity(context, 103, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : null;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutResId);
        // show title in the remoteViews
        remoteViews.setTextViewText(R.id.notification_title, notification != null ? notification.getTitle() : null);
        int size = items.size();
        int i;
        // Each index fills its own set of button views. bitmaps.get(i) is null for a slot whose
        // icon has not loaded yet.
        for (i = 0; i < size; i++) {
            ArrayList arrayList = bitmaps;
            if (i == 0) {
                remoteViews.setTextViewText(R.id.button1_text, items.get(i).getName());
                remoteViews.setImageViewResource(R.id.button1_play, R.drawable.ic_baseline_play_arrow_24);
                remoteViews.setImageViewBitmap(R.id.button1_url, (Bitmap) arrayList.get(i));
            } else if (i == 1) {
                remoteViews.setTextViewText(R.id.button2_text, items.get(i).getName());
                remoteViews.setImageViewResource(R.id.button2_play, R.drawable.ic_baseline_play_arrow_24);
                remoteViews.setImageViewBitmap(R.id.button2_url, (Bitmap) arrayList.get(i));
            } else if (i == 2) {
                remoteViews.setTextViewText(R.id.button3_text, items.get(i).getName());
                remoteViews.setImageViewResource(R.id.button3_play, R.drawable.ic_baseline_play_arrow_24);
                remoteViews.setImageViewBitmap(R.id.button3_url, (Bitmap) arrayList.get(i));
            } else if (i == 3) {
                remoteViews.setTextViewText(R.id.button4_text, items.get(i).getName());
                remoteViews.setImageViewResource(R.id.button4_play, R.drawable.ic_baseline_play_arrow_24);
                remoteViews.setImageViewBitmap(R.id.button4_url, (Bitmap) arrayList.get(i));
            }
        }
        // With three items button 4 has no content, so it is removed from the layout. With four or
        // more items it stays visible.
        if (items.size() == 3) {
            remoteViews.setViewVisibility(R.id.layout_button4, View.GONE);
        }
        if (contentIntent1 != null) {
            remoteViews.setOnClickPendingIntent(R.id.layout_button1, contentIntent1);
        }
        if (contentIntent2 != null) {
            remoteViews.setOnClickPendingIntent(R.id.layout_button2, contentIntent2);
        }
        if (contentIntent3 != null) {
            remoteViews.setOnClickPendingIntent(R.id.layout_button3, contentIntent3);
        }
        if (contentIntent4 != null) {
            remoteViews.setOnClickPendingIntent(R.id.layout_button4, contentIntent4);
        }


        return remoteViews;
    }
}
