// Stand-in for the Chartboost SDK's identity repository (internal, under a new name): holds no
// identity.
package app.ads4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public class IdentityManager {
    public final Context context;
    public Object identityData;
    public final Lazy<AtomicReference<Object>> identityInfoRef = LazyKt.lazy(AtomicReference::new);

    public IdentityManager(Context context) {
        this.context = context;
    }

    public void loadIdentityData() {
    }

    public void refreshIdentityInfo(Context context) {
    }
}
