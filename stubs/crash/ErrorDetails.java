// Stand-in for CustomActivityOnCrash's error details helper under a new name.
package crash;

import android.app.Activity;
import android.content.Intent;

public final class ErrorDetails {
    private ErrorDetails() {
    }

    /** The crash's stack trace carried by the error activity's intent. */
    public static String fromIntent(Activity activity, Intent intent) {
        String trace = intent == null ? null : intent.getStringExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE");
        return trace == null ? "" : trace;
    }
}
