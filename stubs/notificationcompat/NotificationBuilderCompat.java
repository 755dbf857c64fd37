// Stand-in for androidx.core's NotificationCompat.Builder under a new name, its fields under the
// names R8 gave them; build() hands on to the real builder.
package notificationcompat;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Copies the icon, colour, custom views, priority, group alert behaviour and style into the
 * androidx builder; unlike that builder, build() always makes the notification ongoing and
 * alert-once.
 */
public final class NotificationBuilderCompat {
    public final Context context;
    public final String channelId;
    /** Holds the small icon (notification.icon). */
    public final Notification notification = new Notification();
    public int color;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public int priority;
    private StyleCompat style;
    private int groupAlertBehavior;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilderCompat setStyle(StyleCompat style) {
        this.style = style;
        return this;
    }

    public NotificationBuilderCompat setGroupAlertBehavior(int behavior) {
        this.groupAlertBehavior = behavior;
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setPriority(priority)
                .setGroupAlertBehavior(groupAlertBehavior)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        return builder.build();
    }
}
