// Stand-in for OkHttp's OkHttpClient.Builder under a new name: timeouts and interceptors.
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import httputil.HeaderFormatter;
import okhttp3.Interceptor;

public class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    /** Timeouts in milliseconds; 0 means none. */
    public int connectTimeout = 10000;
    public int callTimeout;

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeout = HeaderFormatter.duration(timeout, unit);
        return this;
    }
}
