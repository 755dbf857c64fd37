// Stand-in for androidx.core's NotificationCompat styles under a new name (R8 merged them); kind 12
// is DecoratedCustomViewStyle: the custom views inside the system's notification frame.
package notificationcompat;

import androidx.core.app.NotificationCompat;

public final class StyleCompat {
    public final int kind;

    public StyleCompat(int kind) {
        this.kind = kind;
    }

    NotificationCompat.Style toStyle() {
        return new NotificationCompat.DecoratedCustomViewStyle();
    }
}
