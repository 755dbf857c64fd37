// Stand-in for a merged-lambda adapter of Play services tasks under an R8 name: an
// OnSuccessListener that hands the result on to a Kotlin function (kind 3).
package I3;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class ConsentCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1<Object, ?>) target).invoke(result);
    }
}
