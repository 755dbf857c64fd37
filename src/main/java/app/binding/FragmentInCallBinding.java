/*
 * Gives the in-call screen typed access to its end-call, camera and sound buttons, loading
 * indicator, camera preview, call timer label and background player view. inflate builds the tree
 * from fragment_in_call, looks each child up by id in constructor order and stores it. The screen
 * then reads the public fields directly and attaches getRoot() to its container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import base.BindingBase;
import com.lanvetra.pranksounds.funnyjoke.R;
import views.ViewFinder;

public final class FragmentInCallBinding implements BindingBase {
   public final ConstraintLayout root;
   public final ImageView btnEndCall;
   public final ImageView btnSwitchCamera;
   public final ImageView btnShowCamera;
   public final ImageView btnSound;
   public final CircularProgressIndicator loading;
   public final PreviewView previewView;
   public final TextView tvCallTime;
   public final PlayerView vvBackground;

   public FragmentInCallBinding(ConstraintLayout root, ImageView btnEndCall, ImageView btnSwitchCamera, ImageView btnShowCamera, ImageView btnSound, CircularProgressIndicator loading, PreviewView previewView, TextView tvCallTime, PlayerView vvBackground) {
      this.root = root;
      this.btnEndCall = btnEndCall;
      this.btnSwitchCamera = btnSwitchCamera;
      this.btnShowCamera = btnShowCamera;
      this.btnSound = btnSound;
      this.loading = loading;
      this.previewView = previewView;
      this.tvCallTime = tvCallTime;
      this.vvBackground = vvBackground;
   }

   public final View getRoot() {
      return this.root;
   }

   /** Inflates fragment_in_call and binds its views. */
   public static FragmentInCallBinding inflate(LayoutInflater inflater) {
      // Inflated detached from any parent, so the caller must attach the returned root itself; the
      // layout's root has to be a ConstraintLayout for the cast below.
      View view = inflater.inflate(R.layout.fragment_in_call, null, false);
      // Ids map one to one onto constructor parameters in order, from btn_end_call to
      // vv_background, so adding a view means adding it at the same position in both lists.
      return new FragmentInCallBinding((ConstraintLayout) view, ViewFinder.require(R.id.btn_end_call, view),
            ViewFinder.require(R.id.btn_switch_camera, view), ViewFinder.require(R.id.btn_show_camera, view), ViewFinder.require(R.id.btn_sound, view),
            ViewFinder.require(R.id.loading, view), ViewFinder.require(R.id.preview_view, view), ViewFinder.require(R.id.tv_call_time, view),
            ViewFinder.require(R.id.vv_background, view));
   }

}
