// Stand-in for a library's controller interface, as an R8-merged class implements it.
package cameracore;

import android.graphics.Rect;

public interface Controller {
    Rect getAdChoicesBounds();

    void addListener(CameraConfig listener);

    CameraConfig getDataSource();

    void setPriority(int priority);

    void setCallback(CameraCallback callback);

    void release();

    void dismissDialog();
}
