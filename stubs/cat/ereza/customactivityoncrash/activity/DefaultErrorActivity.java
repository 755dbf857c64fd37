// Stand-in for CustomActivityOnCrash's error activity (the crash screen of that library).
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;

public class DefaultErrorActivity extends Activity {
}
