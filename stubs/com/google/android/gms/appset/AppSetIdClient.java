// Stand-in for Play services' App Set client: the task fails, handing on to the real Tasks.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppSetIdClient {
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new Exception("App set ID is not available"));
    }
}
