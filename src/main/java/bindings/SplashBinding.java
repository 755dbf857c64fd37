package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;

/** Binding of the splash layout: its root and the app icon. */
public final class SplashBinding implements BindingBase {
    public final ConstraintLayout root;
    public final ImageView ivIcon;

    public SplashBinding(ConstraintLayout root, ImageView ivIcon) {
        this.root = root;
        this.ivIcon = ivIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
