/*
 * Coroutine body that asks Play services for the app set ID and registers a success listener on
 * the returned task. It then stores the handler's identity in its atomic reference and clears the
 * handler's job field. Failures to get the client or to start the request are logged, and they do
 * not stop the identity update.
 */
package app.ads4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import I3.ConsentCallback;
import ab.Unit;
import eb.Continuation;
import gb.SuspendLambda;
import nb.Function2;
import p4.ErrorLogger;

public final class AppSetIdFetcher extends SuspendLambda implements Function2 {
    public final ConsentErrorHandler owner;

    public AppSetIdFetcher(ConsentErrorHandler handler, Continuation continuation) {
        super(2, continuation);
        this.owner = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppSetIdFetcher(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the same handler and runs its body at once, so this
        // always returns Unit.
        AppSetIdFetcher fetcher = (AppSetIdFetcher) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.E(obj);
        ConsentErrorHandler handler = this.owner;
        Context context = handler.context;
        try {
            Task appSetIdInfo;
            try {
                appSetIdInfo = AppSet.getClient(context).getAppSetIdInfo();
            } catch (Exception e) {
                Log.e("CBAndroid", "Cannot retrieve appSetId client: " + e);
                // A null task means the client could not be created, so no listener is registered
                // below.
                appSetIdInfo = null;
            }
            if (appSetIdInfo != null) {
                final AppSetIdSuccessListener listener = new AppSetIdSuccessListener(handler, 0);
                appSetIdInfo.addOnSuccessListener(new ConsentCallback(3, listener));
            }
        } catch (Exception e) {
            ErrorLogger.log("Error requesting AppSetId: ", AppSetLogTag.tag, e);
        }
        ((AtomicReference) handler.identityRef.getValue()).set(handler.readIdentity(context));
        // Cleared only after the identity is set, so a non-null fetchJob means this body has not
        // finished.
        this.owner.fetchJob = null;
        return Unit.INSTANCE;
    }
}
