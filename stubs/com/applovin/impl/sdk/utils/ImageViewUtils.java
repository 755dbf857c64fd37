// Stand-in for the AppLovin SDK's image view helper; nothing is loaded here.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j_2 sdk, String url, ImageView view, Uri uri) {
    }
}
