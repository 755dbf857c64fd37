// Stand-in for ExoPlayer's UriUtil under a new name: resolves a reference against a base URI.
package uri;

import android.net.Uri;

public final class UriResolver {
    private UriResolver() {
    }

    public static Uri resolve(String baseUri, String reference) {
        if (baseUri == null || baseUri.isEmpty()) {
            return Uri.parse(reference);
        }
        try {
            return Uri.parse(java.net.URI.create(baseUri).resolve(reference == null ? "" : reference).toString());
        } catch (IllegalArgumentException e) {
            return Uri.parse(reference);
        }
    }
}
