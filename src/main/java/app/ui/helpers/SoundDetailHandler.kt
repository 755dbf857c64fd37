/*
 * Runs one of three reactions of the sound detail fragment, selected by kind, each taking one
 * untyped value and casting it to what that kind expects. The list reaction feeds the adapter held
 * in soundCount. The selection reaction stops the current playback, resets the controls,
 * repositions and reloads the image for the current feature and starts the new sound. The preview
 * reaction toggles the toolbar and section and swaps the margins of iconA and leftFrame. All view
 * work goes through the fragment's binding, and each cast throws if that binding is not a
 * SoundDetailBinding.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import app.binding.SoundDetailBinding
import ui.adapter.SoundCategoryAdapter
import config.ConfigEncoder

/**
 * Callbacks of the sound detail screen: kind 0 receives the sound list,
 * kind 1 the selected sound, any other kind the preview mode flag.
 */
class SoundDetailHandler(val fragment: SoundDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (this.kind) {
            0 -> {
                // Unchecked cast: element types are not verified here, so a wrong element type
                // only fails later where an element is read.
                val validSounds: List<Sound> = p as List<Sound>
                // On an empty list the network error shows and its retry reloads the list
                // (LOAD_SOUND_LIST); the empty list is still submitted afterwards.
                if (validSounds.isEmpty()) {
                    this.fragment.showNetworkError()
                    this.fragment.permissionRequester = PermissionRequester.LOAD_SOUND_LIST
                }
                (this.fragment.soundCount.value as SoundCategoryAdapter).submitList(validSounds)
            }
            1 -> {
                val sound: Sound? = p as Sound?
                if (this.fragment.getPlayer().isPlaying()) {
                    this.fragment.getControls().reset()
                    this.fragment.getPlayer().stop()
                    this.fragment.resetPressedView((this.fragment.binding as SoundDetailBinding).iconA)
                }
                // Cancels the timer kept in ConfigEncoder; when timer is null nothing happens.
                ConfigEncoder.timer?.cancel()
                (this.fragment.binding as SoundDetailBinding).spinner.setSelectionChange(0)
                (this.fragment.binding as SoundDetailBinding).label.setVisibility(4)
                val binding: SoundDetailBinding = this.fragment.binding as SoundDetailBinding
                if (this.fragment.getFeature() == Feature.TASER_GUN) {
                    // -2 is WRAP_CONTENT and 0 is a match-constraint height, so iconA's height
                    // comes from the top and bottom connections set below.
                    val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-2, 0)
                    binding.iconA.setLayoutParams(layoutParams)
                    val rootLayout: ConstraintLayout = (this.fragment.binding as SoundDetailBinding).root
                    val set: ConstraintSet = ConstraintSet()
                    // clone copies the root's current constraints, so applyTo changes only the
                    // four connections of iconA made here.
                    set.clone(rootLayout)
                    // ConstraintSet sides are 6 START, 7 END, 3 TOP and 4 BOTTOM: iconA is pinned
                    // start and end to the root, its top to the footer container's bottom and its
                    // bottom to leftFrame's top, with margins from dimension resources.
                    set.connect((this.fragment.binding as SoundDetailBinding).iconA.getId(), 6, (this.fragment.binding as SoundDetailBinding).root.getId(), 6, this.fragment.requireContext().getResources().getDimension(2131165509).toInt())
                    set.connect((this.fragment.binding as SoundDetailBinding).iconA.getId(), 3, ((this.fragment.binding as SoundDetailBinding).footer.container as FrameLayout).getId(), 4, this.fragment.requireContext().getResources().getDimension(2131165497).toInt())
                    set.connect((this.fragment.binding as SoundDetailBinding).iconA.getId(), 7, (this.fragment.binding as SoundDetailBinding).root.getId(), 7, this.fragment.requireContext().getResources().getDimension(2131165509).toInt())
                    set.connect((this.fragment.binding as SoundDetailBinding).iconA.getId(), 4, (this.fragment.binding as SoundDetailBinding).leftFrame.getId(), 3, this.fragment.requireContext().getResources().getDimension(2131165497).toInt())
                    set.applyTo(rootLayout)
                    rootLayout.setConstraintSet(null)
                    rootLayout.requestLayout()
                }
                ((this.fragment.binding as SoundDetailBinding).footer.title as TextView).setText(sound?.name)
                // For HAIR_CLIPPER the image changes only when both imageUrl and imageUrlSecondary
                // are non-empty: the secondary image is preloaded into Glide's cache and the
                // primary one is shown in iconA; otherwise iconA keeps its previous image.
                if (this.fragment.getFeature() == Feature.HAIR_CLIPPER) {
                    val imageView: ImageView = (this.fragment.binding as SoundDetailBinding).iconA
                    if (sound != null) {
                        val imageUrl: String? = sound.imageUrl
                        if (imageUrl != null && imageUrl.length != 0) {
                            val imageUrlSecondary: String? = sound.imageUrlSecondary
                            if (imageUrlSecondary != null && imageUrlSecondary.length != 0) {
                                com.facebook.appevents.n_2.clearImage(imageView)
                                val requestBuilder = Glide.with(imageView.getContext()).load(com.facebook.appevents.n_2.imageModel(imageView, sound.imageUrlSecondary) as Any?)
                                requestBuilder.preload()
                                Glide.with(imageView.getContext()).load(com.facebook.appevents.n_2.imageModel(imageView, sound.imageUrl) as Any?).into(imageView)
                            }
                        }
                    }
                } else {
                    // Other features pass the primary URL, or null when no sound was given.
                    com.facebook.appevents.n_2.loadImage((this.fragment.binding as SoundDetailBinding).iconA, if (sound != null) sound.imageUrl else null)
                }
                com.facebook.applinks.b_2.show((this.fragment.binding as SoundDetailBinding).rightFrame)
                val exoPlayer = this.fragment.getPlayer()
                val soundUrl: String? = sound?.soundUrl
                // A sound without soundUrl is played from an empty string; completion and failure
                // are reported through the fragment's onComplete and onError.
                exoPlayer.play(if (soundUrl != null) soundUrl else "", this.fragment::onComplete, this.fragment::onError)
            }
            else -> {
                // True turns preview on and hides the toolbar and section; false or null shows
                // them. A value that is not a Boolean fails this cast.
                if ((p as Boolean?) == true) {
                    com.facebook.applinks.b_2.hide((this.fragment.binding as SoundDetailBinding).footer.toolbar as View)
                    com.facebook.applinks.b_2.hide((this.fragment.binding as SoundDetailBinding).section)
                } else {
                    com.facebook.applinks.b_2.show((this.fragment.binding as SoundDetailBinding).footer.toolbar as View)
                    com.facebook.applinks.b_2.show((this.fragment.binding as SoundDetailBinding).section)
                }
                (this.fragment.binding as SoundDetailBinding).iconC.setImageResource(if (p == true) 2131231307 else 2131231379)
                val layoutParams = (this.fragment.binding as SoundDetailBinding).iconA.getLayoutParams() as ConstraintLayout.LayoutParams
                // Each margin pair takes one dimension resource chosen by the preview flag:
                // iconA's top and bottom share dp, its left and right share dimension, and
                // leftFrame's left and bottom share dp2.
                val dp: Int = this.fragment.requireContext().getResources().getDimension(if (p == true) 2131165512 else 2131165497).toInt()
                val dimension: Int = this.fragment.requireContext().getResources().getDimension(if (p == true) 2131165489 else 2131165509).toInt()
                layoutParams.topMargin = dp
                layoutParams.bottomMargin = dp
                layoutParams.rightMargin = dimension
                layoutParams.leftMargin = dimension
                (this.fragment.binding as SoundDetailBinding).iconA.setLayoutParams(layoutParams)
                val marginLayoutParams = (this.fragment.binding as SoundDetailBinding).leftFrame.getLayoutParams() as ConstraintLayout.LayoutParams
                val dp2: Int = this.fragment.requireContext().getResources().getDimension(if (p == true) 2131165489 else 2131165485).toInt()
                marginLayoutParams.leftMargin = dp2
                marginLayoutParams.bottomMargin = dp2
                (this.fragment.binding as SoundDetailBinding).leftFrame.setLayoutParams(marginLayoutParams)
                // The event name follows the same flag, so entering and leaving preview are logged
                // separately.
                AnalyticsUtils.logEvent(this.fragment, if (p == true) "click_preview_sound" else "click_out_preview_sound", null)
            }
        }
    }
}
