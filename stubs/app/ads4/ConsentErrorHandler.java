// Stand-in for the Chartboost SDK's identity holder (internal, under a new name): no advertising or
// app set ID is read here.
package app.ads4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ConsentErrorHandler {
    public final Context context;
    public final Lazy<AtomicReference<Object>> identityRef = LazyKt.lazy(AtomicReference::new);
    public Object fetchJob;
    public String appSetId;

    public ConsentErrorHandler(Context context) {
        this.context = context;
    }

    /** The identity: tracking state unknown, no ID. */
    public Object readIdentity(Context context) {
        return new AdvertisingIdHolder(1, null);
    }
}
