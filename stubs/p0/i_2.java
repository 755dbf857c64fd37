// Stand-in for androidx.core's HandlerCompat.Api28Impl under its R8 name.
package p0;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    private i_2() {
    }

    /** An asynchronous Handler on the looper (API 28). */
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
