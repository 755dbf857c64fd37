package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

/**
 * Holder that stores fourteen views exactly as passed, without lookup or null checks. Several
 * parameters share a type (five ImageViews, two TextViews, two ConstraintLayouts), so swapping
 * arguments compiles but wires the wrong view.
 */
public final class AddCallModelBinding implements BindingBase {
   public final ConstraintLayout root;
   public final TextView firstText;
   public final ImageView firstImage;
   public final EditText input;
   public final ConstraintLayout content;
   public final FrameLayout frame;
   public final ImageView secondImage;
   public final ShapeableImageView shapeImage;
   public final ImageView thirdImage;
   public final ImageView fourthImage;
   public final ImageView fifthImage;
   public final NativeAdView nativeAd;
   public final DoneButtonContainer doneContainer;
   public final TextView secondText;

   public AddCallModelBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, EditText input, ConstraintLayout content, FrameLayout frame, ImageView secondImage, ShapeableImageView shapeImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, NativeAdView nativeAd, DoneButtonContainer doneContainer, TextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.firstImage = firstImage;
      this.input = input;
      this.content = content;
      this.frame = frame;
      this.secondImage = secondImage;
      this.shapeImage = shapeImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
      this.nativeAd = nativeAd;
      this.doneContainer = doneContainer;
      this.secondText = secondText;
   }

   /**
    * Returns the outer root, not the content layout.
    */
   public final View getRoot() {
      return this.root;
   }
}
