// Stand-in for the Chartboost SDK's security provider installer (internal, under a new name):
// asks Play services to update the security provider and only logs the outcome.
package app.ads4;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public class SecurityProviderInstaller implements ProviderInstaller.ProviderInstallListener {
    public final String TAG = "SecurityProviderInstaller";
    public final Context context;

    public SecurityProviderInstaller(Context context) {
        this.context = context;
    }

    @Override
    public void onProviderInstalled() {
        Logger2.debug(TAG, "Security provider installed");
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Logger2.error(TAG, "Security provider install failed: " + errorCode);
    }
}
