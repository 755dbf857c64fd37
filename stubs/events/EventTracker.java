// Stand-in for Retrofit's service proxy handler under a new name: it hands each call to the real
// Retrofit, built from the stand-in's base URL, OkHttp client and Gson converter. Callbacks come
// on the main thread, as on Android.
package events;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import converters.GsonConverterFactory;
import restclient.Retrofit;

public final class EventTracker implements InvocationHandler {
    public final Retrofit retrofit;
    private final retrofit2.Retrofit real;

    public EventTracker(Retrofit retrofit) {
        this.retrofit = retrofit;
        Handler main = new Handler(Looper.getMainLooper());
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
                .baseUrl(retrofit.baseUrl)
                .client(retrofit.client.client)
                .callbackExecutor(main::post);
        for (Object factory : retrofit.converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(((GsonConverterFactory) factory).gson));
            }
        }
        real = builder.build();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        try {
            return method.invoke(real.create(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
