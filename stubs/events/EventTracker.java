// Stand-in for Retrofit's service proxy handler under a new name. Web services are out of this
// build: a service call fails at once.
package events;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import restclient.Retrofit;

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
        throw new UnsupportedOperationException("No web service in this build: " + method.getName());
    }
}
