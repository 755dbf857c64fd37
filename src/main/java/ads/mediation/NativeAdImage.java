/*
 * Native ad image that carries only a URI: the drawable is always null and the scale is fixed at
 * 1.0, so the picture has to be fetched from the URI.
 */
package ads.mediation;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public final Drawable drawable = null;
    public final double scale;
    public final Uri uri;

    public NativeAdImage(Uri uri) {
        this.uri = uri;
        this.scale = 1.0d;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final double getScale() {
        return this.scale;
    }

    @Override // com.google.android.gms.ads.formats.NativeAd.Image
    public final Uri getUri() {
        return this.uri;
    }
}
