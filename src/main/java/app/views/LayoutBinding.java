package app.views;

import android.view.View;

import base.BindingBase;

/** Binding of a layout whose views are reached only through its root; kind tells which layout. */
public final class LayoutBinding implements BindingBase {
    public final View root;
    public final int kind;

    public LayoutBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
