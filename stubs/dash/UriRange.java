// Stand-in for ExoPlayer's DASH RangedUri under a new name: a byte range of a URI given relative to a
// base URL (length -1 for "to the end").
package dash;

import android.net.Uri;

import uri.UriResolver;

public final class UriRange {
    public final String reference;
    public final long start;
    public final long length;

    public UriRange(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }

    public Uri resolve(String baseUrl) {
        return UriResolver.resolve(baseUrl, reference);
    }
}
