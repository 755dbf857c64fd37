/*
 * Reacts to a drawable's start and end callbacks in one of two ways, chosen by mode. With mode 0
 * the owner is a MaterialCheckBox, and both callbacks copy its button tint onto the drawable. Any
 * other mode treats the owner as a TimerBombExplodeFragment: the start callback is ignored, and at
 * the end the fragment is marked exploded and its scheduleRateApp is called.
 */
package callback;

import drawable.AndroidComponent;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.TimerBombExplodeBinding;
import app.ui.helpers.ScriptBridge;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment;

import graphics.DrawableTint;

public final class ComponentCallback extends AndroidComponent {
   // 0: owner is a checkbox whose tint is applied; otherwise owner is a TimerBombExplodeFragment
   public final int mode;
   public final Object owner;

   public ComponentCallback(Object owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public void onDrawableStart(Drawable drawable) {
      switch(this.mode) {
      case 0:
         MaterialCheckBox checkBox = (MaterialCheckBox)this.owner;
         ColorStateList tintList = checkBox.getButtonTintList();
         if (tintList != null) {
            // Picks the single color for the checkbox's current drawable state, falling back to
            // the list's default color; with no tint list the drawable is left unchanged.
            DrawableTint.applyTint(drawable, tintList.getColorForState(checkBox.getDrawableState(), tintList.getDefaultColor()));
         }

         return;
      default:
      }
   }

   @Override
   public final void onDrawableEnd(Drawable drawable) {
      ScriptBridge exploded;
      TimerBombExplodeFragment fragment;
      switch(this.mode) {
      case 0:
         ColorStateList tintList = ((MaterialCheckBox)this.owner).getButtonTintList();
         if (tintList != null) {
            // Here the whole tint list is passed on instead of one state's color.
            DrawableTint.applyTintList(drawable, tintList);
         }

         return;
      default:
         exploded = ScriptBridge.EXPLODED;
         fragment = (TimerBombExplodeFragment)this.owner;
         // playState is set before the binding check, so it changes even when _binding is null.
         // The image is passed to b_2.hide only when both the binding and the image exist.
         fragment.playState = exploded;
         TimerBombExplodeBinding binding = (TimerBombExplodeBinding)fragment._binding;
         if (binding != null) {
            ImageView image = binding.image;
            if (image != null) {
               com.facebook.applinks.b_2.hide(image);
            }
         }

         // Runs whether or not the binding or image was present.
         fragment.scheduleRateApp();
      }
   }
}
