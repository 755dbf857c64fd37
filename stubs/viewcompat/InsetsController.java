// Stand-in for WindowInsetsControllerCompat under a new name; hands on to androidx.core.
package viewcompat;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsController {
    public final Impl impl;

    public InsetsController(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    /**
     * This stub can only show the soft keyboard; the real controller can show or hide any inset
     * types.
     */
    public static class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /** Shows the soft keyboard. */
        public void show() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
