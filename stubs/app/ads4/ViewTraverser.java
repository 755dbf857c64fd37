// Stand-in for the OM SDK's view tree walker (under a new name): measurement is not run here.
package app.ads4;

import android.view.View;

import org.json.JSONObject;

public class ViewTraverser implements ViewVisitor {
    public void visitChild(View view, ViewTracker tracker, JSONObject parentData, boolean notify) {
    }
}
