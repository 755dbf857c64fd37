// Stand-in for the MyTracker SDK's campaign service; attribution records nothing here.
package com.my.tracker.campaign;

public class CampaignService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static void a(CampaignService service, String campaign, app.sidesheet.TaskDispatcher callback) {
    }
}
