// Stand-in for an internal class of the InMobi SDK: hands a success result to its callback.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuccessRelay {
    private SuccessRelay() {
    }

    public static void relay(Function1<Object, Unit> callback, Object result) {
        callback.invoke(result);
    }
}
