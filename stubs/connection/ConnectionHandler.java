// Stand-in for a library service connection handler.
package connection;

import android.content.ComponentName;
import android.os.IBinder;

public class ConnectionHandler {
    public void onConnected(ComponentName component, IBinder binder) {
    }
}
