/*
 * Holds the views of a photo-and-sticker screen in final fields set once by the constructor, which
 * is the only way to fill them; nothing here inflates or looks views up. The getters return those
 * same references under the names the screen's handlers use. Pairs such as getPanel and
 * getClCaptureCamera therefore return one view, and the sticker view is stored in two fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xiaopo.flying.sticker.StickerView;

import base.BindingBase;
import app.dispatch2.DoneButtonContainer;

public final class BaldFaceBinding implements BindingBase {
   public final ConstraintLayout root;
   public final LinearLayout row;
   public final ConstraintLayout firstPanel;
   public final ConstraintLayout secondPanel;
   public final FloatingActionButton fab;
   public final FrameLayout frame;
   public final ImageView image;
   public final StickerView stickerView;
   /** The sticker view, under the name the handlers read it by. */
   public final StickerView sticker;
   public final DoneButtonContainer doneContainer;

   public BaldFaceBinding(ConstraintLayout root, LinearLayout row, ConstraintLayout firstPanel, ConstraintLayout secondPanel, FloatingActionButton fab, FrameLayout frame, ImageView image, StickerView stickerView, DoneButtonContainer doneContainer) {
      this.root = root;
      this.row = row;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.fab = fab;
      this.frame = frame;
      this.image = image;
      this.stickerView = stickerView;
      // Both sticker fields point at the same StickerView, so a change made through one is seen
      // through the other.
      this.sticker = stickerView;
      this.doneContainer = doneContainer;
   }

   public final View getRoot() {
      return this.root;
   }

   // The names the screen and its handlers use for these views.
   public final LinearLayout getBanner() {
      return this.row;
   }

   /** Takes a photo with the camera. */
   public final ConstraintLayout getPanel() {
      return this.firstPanel;
   }

   public final ConstraintLayout getClCaptureCamera() {
      // Returns firstPanel, the same view as getPanel.
      return this.firstPanel;
   }

   /** Picks a photo from the gallery. */
   public final ConstraintLayout getBottomBar() {
      return this.secondPanel;
   }

   public final ConstraintLayout getClUploadPhoto() {
      // Returns secondPanel, the same view as getBottomBar.
      return this.secondPanel;
   }

   /** Opens the sticker sheet. */
   public final FloatingActionButton getFabSticker() {
      return this.fab;
   }

   public final ImageView getIvSelectedPhoto() {
      return this.image;
   }

   public final DoneButtonContainer getToolbar() {
      return this.doneContainer;
   }
}
