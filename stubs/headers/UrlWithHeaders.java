// Stand-in for Glide's GlideUrl under a new name: a web address fetched with headers.
package headers;

import com.bumptech.glide.load.model.GlideUrl;

public final class UrlWithHeaders extends GlideUrl {
    public UrlWithHeaders(String url, Headers headers) {
        super(url, headers);
    }
}
