// Stand-in for the OM SDK's background task base (under a new name): doInBackground then
// onPostExecute, which hands the text to onResult.
package app.ads4;

import app.prank.feature.SoundCameraHelper;

public abstract class ResultTask {
    public final SoundCameraHelper helper;

    protected ResultTask(SoundCameraHelper helper) {
        this.helper = helper;
    }

    public abstract Object doInBackground(Object[] params);

    public abstract void onPostExecute(Object result);

    public void onResult(String result) {
    }
}
