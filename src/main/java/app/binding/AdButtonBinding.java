/*
 * Holds the root layout, a button and a native ad view of one ad layout in final fields set once
 * by the constructor, and getRoot hands back the root for display.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltelix.ads.NativeAdView;

import base.BindingBase;

public final class AdButtonBinding implements BindingBase {
   public final ConstraintLayout root;
   public final AppCompatButton button;
   public final NativeAdView nativeAd;

   public AdButtonBinding(ConstraintLayout root, AppCompatButton button, NativeAdView nativeAd) {
      this.root = root;
      this.button = button;
      this.nativeAd = nativeAd;
   }

   public final View getRoot() {
      return this.root;
   }
}
