// Stand-in for ViewCompat.getWindowInsetsController under a new name; hands on to androidx.core.
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsController(controller);
    }
}
