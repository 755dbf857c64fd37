// Stand-in for androidx.core's InputContentInfoCompat implementation (under a new name).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();

    void onComplete();

    Object getValue();
}
