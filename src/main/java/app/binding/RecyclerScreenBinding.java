/*
 * Holds a list screen's root, a row, a native ad view, the RecyclerView and a DoneButtonContainer
 * bar in final fields set once by the constructor. Callers read these through the public fields,
 * and getRoot returns the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class RecyclerScreenBinding implements BindingBase {
   public final ConstraintLayout root;
   public final LinearLayout row;
   public final NativeAdView nativeAd;
   public final RecyclerView recyclerView;
   public final DoneButtonContainer doneContainer;

   public RecyclerScreenBinding(ConstraintLayout root, LinearLayout row, NativeAdView nativeAd, RecyclerView recyclerView, DoneButtonContainer doneContainer) {
      this.root = root;
      this.row = row;
      this.nativeAd = nativeAd;
      this.recyclerView = recyclerView;
      this.doneContainer = doneContainer;
   }

   public final View getRoot() {
      return this.root;
   }
}
