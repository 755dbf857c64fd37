// Stand-in for the activity-result contracts of androidx (ActivityResultContracts) under their R8
// name: kind 2 is RequestPermission (a permission name in, granted out), kind 3 is
// StartActivityForResult (an Intent in, an ActivityResult out). Both hand on to the real contracts.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public class X_2<O> extends ActivityResultContract<Object, O> {
    public final int kind;
    private final ActivityResultContract contract;

    public X_2(int kind) {
        this.kind = kind;
        this.contract = kind == 2 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
