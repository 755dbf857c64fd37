package com.facebook.appevents;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.audio.AudioViewModel;

/**
 * The app's image helpers, under the name R8 gave their class: images go through Glide, and
 * paths of the app's data are fetched from its data repository with its token.
 */
public final class n_2 {
    static final String DATA_URL = "https://raw.githubusercontent.com/example-org/example-data/main/";

    private n_2() {
    }

    /**
     * The Glide model for an image of the app's data: a path with a scheme (an asset, a file, a
     * web address) as it is, any other path under the data repository with the token headers.
     */
    public static Object imageModel(Object owner, String path) {
        if (path == null || path.isEmpty() || path.contains(":")) {
            return path;
        }
        android.content.Context context = owner instanceof View ? ((View) owner).getContext()
                : ((androidx.fragment.app.Fragment) owner).requireContext();
        String token = new AudioViewModel(context).getToken();
        return new GlideUrl(DATA_URL + path, new LazyHeaders.Builder()
                .addHeader("Accept", "application/vnd.github.v3.raw")
                .addHeader("Authorization", "token " + token)
                .build());
    }

    /** Loads an image of the app's data into the view. */
    public static void loadImage(ImageView view, String path) {
        Glide.with(view).load(imageModel(view, path)).into(view);
    }

    /** Loads a drawable resource into the view. */
    public static void loadDrawable(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    /** Loads the image (or a video's frame) at uri into the view. */
    public static void loadUri(Uri uri, ImageView view) {
        Glide.with(view).load(uri).into(view);
    }

    /** Cancels what Glide loads into the view. */
    public static void clearImage(ImageView view) {
        Glide.with(view).clear(view);
    }

    /** Puts the value under the key when it is not null (JSONObject.putOpt). */
    public static void a(org.json.JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (org.json.JSONException e) {
            // the key is never null here
        }
    }

    /** androidx.core TypefaceCompatUtil.mmap, merged in: the file at uri mapped into memory, or null. */
    public static java.nio.ByteBuffer u(android.content.Context context, Uri uri) {
        return androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
