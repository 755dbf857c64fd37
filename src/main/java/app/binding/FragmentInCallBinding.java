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

/**
 * Holder that stores views as passed, without checks. The four ImageView parameters share a type,
 * so their order must match the constructor or images are wired wrongly without a compile error.
 */
public final class FragmentInCallBinding implements BindingBase {
   public final ConstraintLayout root;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final ImageView fourthImage;
   public final CircularProgressIndicator progress;
   public final PreviewView previewView;
   public final TextView text;
   public final PlayerView playerView;

   public FragmentInCallBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, CircularProgressIndicator progress, PreviewView previewView, TextView text, PlayerView playerView) {
      this.root = root;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.progress = progress;
      this.previewView = previewView;
      this.text = text;
      this.playerView = playerView;
   }

   public final View getRoot() {
      return this.root;
   }

   /** Inflates fragment_in_call and binds its views. */
   public static FragmentInCallBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.fragment_in_call, null, false);
      return new FragmentInCallBinding((ConstraintLayout) view, ViewFinder.require(R.id.btn_end_call, view),
            ViewFinder.require(R.id.btn_switch_camera, view), ViewFinder.require(R.id.btn_show_camera, view), ViewFinder.require(R.id.btn_sound, view),
            ViewFinder.require(R.id.loading, view), ViewFinder.require(R.id.preview_view, view), ViewFinder.require(R.id.tv_call_time, view),
            ViewFinder.require(R.id.vv_background, view));
   }


   // The names the in-call screen and its handlers use for these views: the four call controls
   // (end call, sound on/off, switch camera, own camera shown/hidden), the loading spinner, the
   // caller's video and the user's own camera.
   public final ImageView getBackIcon() {
      return this.firstImage;
   }

   public final ImageView getForwardIcon() {
      return this.secondImage;
   }

   public final ImageView getNextIcon() {
      return this.thirdImage;
   }

   public final ImageView getRewindIcon() {
      return this.fourthImage;
   }

   public final CircularProgressIndicator getLoading() {
      return this.progress;
   }

   public final PlayerView getVvBackground() {
      return this.playerView;
   }

   public final PreviewView getPvCamera() {
      return previewView;
   }

   public final PreviewView getCameraPreview() {
      return this.previewView;
   }
}
