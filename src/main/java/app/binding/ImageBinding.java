/*
 * Holds a layout's root and its single image view, set once by the constructor; getRoot returns
 * the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;

public final class ImageBinding implements BindingBase {
   public final ConstraintLayout root;
   public final ImageView image;

   public ImageBinding(ConstraintLayout root, ImageView image) {
      this.root = root;
      this.image = image;
   }

   public final View getRoot() {
      return this.root;
   }
}
