/*
 * Binds one bug list item. bind checks that four child views exist under the given item view and
 * wraps it, naming the first missing one in its error if any is absent. Only the image and label
 * are kept, and getRoot returns the item view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import base.BindingBase;
import views.ViewFinder;

public final class BugItemBinding implements BindingBase {
   // Layout variant this binding was created for
   public final int variant;
   public final ConstraintLayout root;
   public final ImageView image;
   public final TextView label;

   public BugItemBinding(ConstraintLayout root, ImageView image, TextView label, int variant) {
      this.variant = variant;
      this.root = root;
      this.image = image;
      this.label = label;
   }

   // Binds the required child views and fails with the id of the first one missing
   public static BugItemBinding bind(View view) {
      // missingId is set to each id just before that id is looked up. When a lookup comes back
      // null the chain stops, and the id left in missingId is the one reported. The shape image
      // and guideline are only checked for presence.
      int missingId = 2131362375;
      ShapeableImageView shapeImage = (ShapeableImageView)ViewFinder.findView(2131362375, view);
      if (shapeImage != null) {
         missingId = 2131362399;
         ImageView image = (ImageView)ViewFinder.findView(2131362399, view);
         if (image != null) {
            missingId = 2131363049;
            TextView label = (TextView)ViewFinder.findView(2131363049, view);
            if (label != null) {
               missingId = 2131363067;
               Guideline guideline = (Guideline)ViewFinder.findView(2131363067, view);
               if (guideline != null) {
                  // The item view itself becomes the root, so it must be a ConstraintLayout; bind
                  // always passes variant 2.
                  return new BugItemBinding((ConstraintLayout)view, image, label, 2);
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package:type/name form so the exception
      // message is readable.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /** The bug's name. */
   public final TextView getTitle() {
      return this.label;
   }

   public final View getRoot() {
      // Every branch returns the same root, so the variant does not change the result.
      switch(this.variant) {
      case 0:
         return this.root;
      case 1:
         return this.root;
      default:
         return this.root;
      }
   }
}
