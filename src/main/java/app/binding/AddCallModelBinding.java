/*
 * Gives the add-call-model screen typed access to its views. inflate builds the view tree from
 * fragment_add_new_call_model, looks up each child by id and passes them all to the constructor,
 * which stores them in final fields. The toolbar is wrapped as a DoneButtonContainer rather than
 * stored raw. The getters return these same stored references under the names the screen uses, so
 * several getters share one field. Nothing is looked up after construction, so a binding stays
 * tied to the one tree it was inflated with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import base.BindingBase;
import com.lanvetra.pranksounds.funnyjoke.R;
import views.ViewFinder;
import app.dispatch2.DoneButtonContainer;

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

   public final View getRoot() {
      return this.root;
   }

   /** Inflates fragment_add_new_call_model and binds its views. */
   public static AddCallModelBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the tree comes back detached and its root
      // layout params are not resolved against any container, so the caller must add getRoot() to
      // a parent itself. The cast on the next line needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      View view = inflater.inflate(R.layout.fragment_add_new_call_model, null, false);
      // Ids are passed in constructor order. For example, tv_add_video becomes firstText,
      // caller_name_edit the input, upload_photo the content layout, video_thumbnail secondImage,
      // caller_name_confirm thirdImage, remove_video fourthImage and save secondText. Reordering
      // either list pairs views with the wrong fields.
      return new AddCallModelBinding((ConstraintLayout) view, ViewFinder.require(R.id.tv_add_video, view),
            ViewFinder.require(R.id.iv_add_video, view), ViewFinder.require(R.id.caller_name_edit, view), ViewFinder.require(R.id.upload_photo, view),
            ViewFinder.require(R.id.upload_video, view), ViewFinder.require(R.id.video_thumbnail, view), ViewFinder.require(R.id.avatar, view),
            ViewFinder.require(R.id.caller_name_confirm, view), ViewFinder.require(R.id.remove_video, view), ViewFinder.require(R.id.iv_icon_add, view),
            ViewFinder.require(R.id.native_ad, view), DoneButtonContainer.bind(ViewFinder.require(R.id.toolbar, view)), ViewFinder.require(R.id.save, view));
   }


   // The names the screen and its handlers use for these views.
   public final DoneButtonContainer getIncludedBar() {
      return this.doneContainer;
   }

   /** The save button. */
   public final TextView getTitle() {
      return this.secondText;
   }

   /** Clears the typed caller name. */
   public final ImageView getBadge() {
      return this.thirdImage;
   }

   /**
    * Returns thirdImage, the caller_name_confirm view, which is the same view getBadge returns.
    */
   public final ImageView getIvClearTextName() {
      return this.thirdImage;
   }

   /** Removes the picked video. */
   public final ImageView getThumbnail() {
      return this.fourthImage;
   }

   /**
    * Returns fourthImage, the remove_video view, which is the same view getThumbnail returns.
    */
   public final ImageView getIvClearVideo() {
      return this.fourthImage;
   }

   public final ShapeableImageView getIvAvatarModelAdd() {
      return this.shapeImage;
   }

   public final ImageView getIvIconAdd() {
      return this.fifthImage;
   }

   public final ImageView getIvAddVideo() {
      return this.firstImage;
   }

   public final TextView getTvAddVideo() {
      return this.firstText;
   }

   /** Shows a frame of the picked video. */
   public final ImageView getBtnUploadVideo() {
      return this.secondImage;
   }
}
