// Stand-in for the Facebook SDK's view hierarchy helpers under a new name.
package clickscan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewTraversal {
    private ViewTraversal() {
    }

    /** The direct children of view; none when it is no ViewGroup. */
    public static List<View> getChildViews(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    /** The text a TextView shows; empty for other views. */
    public static String getTextOfView(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
