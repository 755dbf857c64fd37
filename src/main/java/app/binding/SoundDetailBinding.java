/*
 * Holds the sound detail screen's views. Thirteen are passed to the constructor and stored, and
 * getters return them under the names the sound screen and its helpers use. Two views are instead
 * found in the root by id on each call, so they are not cached and come back null when the layout
 * has no such id. getLabel and getTvRepeat return the same lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltelix.ads.NativeAdView;
import com.lanvetra.pranksounds.funnyjoke.widget.DefaultSpinner;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class SoundDetailBinding implements BindingBase {
   public final ConstraintLayout root;
   public final LinearLayout firstRow;
   public final FrameLayout firstFrame;
   public final FrameLayout secondFrame;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final LinearLayout secondRow;
   public final NativeAdView nativeAd;
   public final DefaultSpinner spinner;
   public final SwitchCompat toggle;
   public final DoneButtonContainer doneContainer;
   public final TextView text;

   public SoundDetailBinding(ConstraintLayout root, LinearLayout firstRow, FrameLayout firstFrame, FrameLayout secondFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout secondRow, NativeAdView nativeAd, DefaultSpinner spinner, SwitchCompat toggle, DoneButtonContainer doneContainer, TextView text) {
      this.root = root;
      this.firstRow = firstRow;
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.secondRow = secondRow;
      this.nativeAd = nativeAd;
      this.spinner = spinner;
      this.toggle = toggle;
      this.doneContainer = doneContainer;
      this.text = text;
   }

   public final View getRoot() {
      return this.root;
   }

   // The views under the names the sound screen and its helpers use

   public final LinearLayout getBanner() {
      // Returns firstRow; the other LinearLayout, secondRow, is returned by getLeftFrame.
      return firstRow;
   }

   public final FrameLayout getAdView() {
      return firstFrame;
   }

   /** The frame over the sound's image shown while the sound loads. */
   public final FrameLayout getRightFrame() {
      return secondFrame;
   }

   public final ImageView getIconA() {
      return firstImage;
   }

   public final ImageView getIconB() {
      return secondImage;
   }

   /** The preview toggle's icon. */
   public final ImageView getIconC() {
      return thirdImage;
   }

   public final LinearLayout getLeftFrame() {
      return secondRow;
   }

   public final NativeAdView getNativeAdView() {
      return nativeAd;
   }

   public final DoneButtonContainer getFooter() {
      return doneContainer;
   }

   public final TextView getTitle() {
      return text;
   }

   /** The timer's countdown label. */
   public final TextView getTvRepeat() {
      // Searched with findViewById from the root on every call rather than stored, so each call
      // walks the tree, and the result is null if the layout holds no tvRepeat view.
      return root.findViewById(com.lanvetra.pranksounds.funnyjoke.R.id.tvRepeat);
   }

   public final TextView getLabel() {
      // Same view as getTvRepeat, found again by a fresh lookup.
      return getTvRepeat();
   }

   /** The ads' section, hidden in preview. */
   public final View getSection() {
      // Looked up by id on each call like getTvRepeat and null when constraintAds is absent, so
      // callers must check before hiding it.
      return root.findViewById(com.lanvetra.pranksounds.funnyjoke.R.id.constraintAds);
   }
}
