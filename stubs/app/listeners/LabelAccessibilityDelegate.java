// Stand-in for an internal class of the myTarget SDK: gives a view a fixed accessibility label.
package app.listeners;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final String label;

    public LabelAccessibilityDelegate(String label) {
        this.label = label;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(label);
    }
}
