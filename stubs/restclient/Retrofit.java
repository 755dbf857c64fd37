// Stand-in for Retrofit under a new name: the client, base URL and factories of a service.
package restclient;

import java.lang.reflect.Method;
import java.util.List;

import http.HttpClient;
import okhttp3.HttpUrl;

public final class Retrofit {
    public final HttpClient client;
    public final HttpUrl baseUrl;
    public final List<Object> converterFactories;
    public final List<Object> callAdapterFactories;
    public final BlurRowTask platform;
    public final boolean validateEagerly = false;

    public Retrofit(HttpClient client, HttpUrl baseUrl, List<Object> converterFactories,
                    List<Object> callAdapterFactories, BlurRowTask platform) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.platform = platform;
    }

    /**
     * Hands back the method unchanged, while Retrofit parses its annotations into a ServiceMethod
     * and caches it.
     */
    public Object loadServiceMethod(Method method) {
        return method;
    }
}
