/*
 * Holds a layout's root, a row, an image, two labels and a DoneButtonContainer bar, all set once
 * by the constructor and read directly through public final fields; getRoot returns the root
 * layout for display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class ListItemBinding implements BindingBase {
   public final ConstraintLayout root;
   public final LinearLayout row;
   public final ImageView image;
   public final DoneButtonContainer doneContainer;
   public final TextView firstText;
   public final TextView secondText;

   /**
    * The bar comes before the two labels in the parameter order, unlike the usual views-then-text
    * ordering.
    */
   public ListItemBinding(ConstraintLayout root, LinearLayout row, ImageView image, DoneButtonContainer doneContainer, TextView firstText, TextView secondText) {
      this.root = root;
      this.row = row;
      this.image = image;
      this.doneContainer = doneContainer;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public final View getRoot() {
      return this.root;
   }
}
