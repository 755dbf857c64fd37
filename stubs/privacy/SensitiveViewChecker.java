// Stand-in for the Facebook SDK's sensitive view check under a new name: password fields are
// never read.
package privacy;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class SensitiveViewChecker {
    private SensitiveViewChecker() {
    }

    public static boolean isSensitive(View view) {
        if (!(view instanceof TextView)) return false;
        int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
