/*
 * Holds a call list item's root, caller picture and name label, set once by the constructor.
 * getAvatar and getTitle return the picture and label, and getRoot returns the root layout for the
 * list to display.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import base.BindingBase;

public final class CallItemBinding implements BindingBase {
   public final ConstraintLayout root;
   public final ShapeableImageView image;
   public final TextView label;

   public CallItemBinding(ConstraintLayout root, ShapeableImageView image, TextView label) {
      this.root = root;
      this.image = image;
      this.label = label;
   }

   public final View getRoot() {
      return this.root;
   }

   /** The caller's picture. */
   public final ShapeableImageView getAvatar() {
      return this.image;
   }

   /** The caller's name. */
   public final TextView getTitle() {
      return this.label;
   }
}
