// Stand-in for the myTarget SDK's activity that shows fullscreen ads.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
