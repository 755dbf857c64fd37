/*
 * Callback that LoaderHolder invokes with a copy of its stored relative padding when window insets
 * are applied.
 */
package ui;

import android.view.View;

import viewutil.RelativePadding;

import compat.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, RelativePadding orig);
}
