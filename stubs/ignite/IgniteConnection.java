// Stand-in for Digital Turbine Ignite's service connection (a service): the bind target. No
// Ignite service is installed here, so a bind never connects.
package ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class IgniteConnection implements ServiceConnection {
    public final Object lock = new Object();
    public final String packageName;
    public Context context;

    public IgniteConnection(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
