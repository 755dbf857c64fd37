// Stand-in for androidx.core's NotificationManagerCompat under a new name; notify() hands on to the
// real one, after making the notification's channel (the persistent one) when it is missing.
package notificationcompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lanvetra.pranksounds.funnyjoke.R;

public final class NotificationManagerCompat {
    public final Context context;

    public NotificationManagerCompat(Context context) {
        this.context = context;
    }

    public void notify(Notification notification, int id) {
        String channelId = Build.VERSION.SDK_INT >= 26 ? notification.getChannelId() : null;
        if (channelId != null) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.notification_channel_persistent), NotificationManager.IMPORTANCE_LOW));
            }
        }
        try {
            androidx.core.app.NotificationManagerCompat.from(context).notify(id, notification);
        } catch (SecurityException e) {
            // Posting notifications was refused (Android 13 and later): nothing is shown.
        }
    }
}
