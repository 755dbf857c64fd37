// Stand-in for a merged lambda of the Chartboost SDK (under a new name): keeps the app set ID.
package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppSetIdSuccessListener implements Function1<Object, Unit> {
    public final ConsentErrorHandler handler;
    public final int kind;

    public AppSetIdSuccessListener(ConsentErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object info) {
        if (info instanceof AppSetIdInfo) {
            handler.appSetId = ((AppSetIdInfo) info).getId();
        }
        return Unit.INSTANCE;
    }
}
