// Stand-in for a library's view controller (under a new name) whose deferred task hides its view.
package app.view;

import android.view.View;

public class ViewVisibilityController {
    public View targetView;

    public ViewVisibilityController(View targetView) {
        this.targetView = targetView;
    }
}
