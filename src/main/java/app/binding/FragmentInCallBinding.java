package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import base.BindingBase;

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
}
