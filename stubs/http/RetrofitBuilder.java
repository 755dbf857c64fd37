// Stand-in for OkHttp's HttpUrl.Builder under a new name; the real HttpUrl parses the address.
package http;

import okhttp3.HttpUrl;

public class RetrofitBuilder {
    private HttpUrl url;

    /** Parses url, relative to base when one is given. */
    public RetrofitBuilder parseUrl(HttpUrl base, String url) {
        this.url = base == null ? HttpUrl.get(url) : base.resolve(url);
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
