/*
 * Holds a camera preview layout's root, a PreviewView, an image and a DoneButtonContainer bar, set
 * once by the constructor and read through public final fields; getRoot returns the root for
 * display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class PreviewControlsBinding implements BindingBase {
   public final ConstraintLayout root;
   public final ImageView image;
   public final PreviewView previewView;
   public final DoneButtonContainer doneContainer;

   public PreviewControlsBinding(ConstraintLayout root, ImageView image, PreviewView previewView, DoneButtonContainer doneContainer) {
      this.root = root;
      this.image = image;
      this.previewView = previewView;
      this.doneContainer = doneContainer;
   }

   public final View getRoot() {
      return this.root;
   }
}
