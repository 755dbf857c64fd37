/*
 * Holds the views of a layout with two cards, two buttons, a row, four images and two labels, all
 * set once through the constructor. Only getRoot is provided as a method; callers read every other
 * view straight from the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import base.BindingBase;

public final class ChoiceCardsBinding implements BindingBase {
   public final ConstraintLayout root;
   public final LinearLayout row;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final Button firstButton;
   public final Button secondButton;
   public final ConstraintLayout firstCard;
   public final ConstraintLayout secondCard;
   public final ShapeableImageView shapeImage;
   public final ImageView thirdImage;
   public final TextView firstText;
   public final TextView secondText;

   /**
    * Arguments are stored in the order given with no checks, so the caller must pass views in
    * exactly this parameter order; two views of the same type swapped in the call would not be
    * caught.
    */
   public ChoiceCardsBinding(ConstraintLayout root, LinearLayout row, ImageView firstImage, ImageView secondImage, Button firstButton, Button secondButton, ConstraintLayout firstCard, ConstraintLayout secondCard, ShapeableImageView shapeImage, ImageView thirdImage, TextView firstText, TextView secondText) {
      this.root = root;
      this.row = row;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.shapeImage = shapeImage;
      this.thirdImage = thirdImage;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public final View getRoot() {
      return this.root;
   }
}
