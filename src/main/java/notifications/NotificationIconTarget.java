/*
 * Glide target that receives one notification icon and stores it in its slot of
 * NotificationBuilder.bitmaps. Once every expected icon has arrived, it asks NotificationBuilder
 * to rebuild and repost.
 */
package notifications;

import pairs.HeaderPair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lanvetra.pranksounds.funnyjoke.data.model.NotificationPersistent;

import targets.CustomTarget;

import java.util.List;

public final class NotificationIconTarget extends CustomTarget {

    public final int index;
    public final List<NotificationPersistent> items;
    public final Context context;
    public final HeaderPair notificationData;

    public NotificationIconTarget(int index, List<NotificationPersistent> items, Context context, HeaderPair notificationData) {
        super(0);
        this.index = index;
        this.items = items;
        this.context = context;
        this.notificationData = notificationData;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        // replace the placeholder slot for this index
        NotificationBuilder.bitmaps.add(index, bitmap);
        NotificationBuilder.bitmaps.remove(index + 1);
        NotificationBuilder.loadedCount = NotificationBuilder.loadedCount + 1;
        // With three items the third load makes the count 3, equal to items.size(). With four or
        // more, the fourth load matches bitmaps.size().
        if (NotificationBuilder.loadedCount == NotificationBuilder.bitmaps.size() || NotificationBuilder.loadedCount == items.size()) {
            NotificationBuilder.showPersistentNotification(context, notificationData);
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // do nothing
    }
}
