// Stand-in for the Meta Audience Network SDK (a service): its loader of the SDK's view parts.
// Nothing is loaded here, so a media view shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    private static final DynamicLoader LOADER = new DynamicLoader();

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return LOADER;
    }

    public static final class DynamicLoader {
        public MediaView.MediaViewApi createMediaViewApi() {
            return (params, view) -> {
            };
        }
    }
}
