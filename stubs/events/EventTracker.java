// Stand-in for Retrofit's service proxy handler under a new name. Web services are out of this
// build: a call's request fails as with no network, through the caller's own failure callback.
package events;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.Request;
import okio.Timeout;
import restclient.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventTracker implements InvocationHandler {
    public final Retrofit retrofit;

    public EventTracker(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getReturnType() == Call.class) {
            return new FailedCall<>(retrofit.baseUrl.resolve(method.getName()).toString());
        }
        throw new UnsupportedOperationException("No web service in this build: " + method.getName());
    }

    /** A call that fails as a request with no network does; callbacks come on the main thread. */
    static final class FailedCall<T> implements Call<T> {
        private final String url;
        private boolean executed;
        private boolean canceled;

        FailedCall(String url) {
            this.url = url;
        }

        private IOException failure() {
            return new IOException("No network in this build: " + url);
        }

        @Override
        public Response<T> execute() throws IOException {
            executed = true;
            throw failure();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(this, failure()));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new FailedCall<>(url);
        }

        @Override
        public Request request() {
            return new Request.Builder().url(url).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
