// Stand-in for the media player's observer of the "external surround sound" setting.
package ads.manager;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SurroundSettingObserver extends ContentObserver {
    public final AdManager watcher;

    public SurroundSettingObserver(AdManager watcher, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.watcher = watcher;
    }
}
