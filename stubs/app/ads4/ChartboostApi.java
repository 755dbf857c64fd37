// Stand-in for the Chartboost SDK's API holder (internal, under a new name).
package app.ads4;

import android.content.Context;

public class ChartboostApi {
    public final Context chartboostApplicationContext;
    public final IdentityManager chartboostIdentityRepo;
    public final SdkInitializer chartboostDataUseConsentWrapper = new SdkInitializer();

    public ChartboostApi(Context context) {
        this.chartboostApplicationContext = context.getApplicationContext();
        this.chartboostIdentityRepo = new IdentityManager(chartboostApplicationContext);
    }
}
