/*
 * Routes one click to one of several handlers, picked by kind when the listener is built. Kind 0
 * passes an AdChoicesOption to the AdChoicesListener that the options view holds in listenerRef.
 * Kinds 1 and 2 tell a CameraModeController which part of a compact or expanded banner was tapped.
 * Kinds 3 to 10 pass the bound item to a view holder's optional clickListener. Any other kind goes
 * to x7_2.a. Casts are unchecked, so a kind built with the wrong target or data type throws
 * ClassCastException only when the view is clicked.
 */
package ad.parser

import adchoices.AdChoicesOption
import android.view.View
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import com.inmobi.media.W6_2
import com.inmobi.media.x7_2
import ui.adapter.BugViewHolder
import ui.adapter.CallViewHolder
import ui.adapter.CategoryItemViewHolder
import ui.adapter.FeatureLabelViewHolder
import ui.adapter.SoundCategoryViewHolder
import ui.adapter.SoundViewHolder
import ui.adapter.StickerViewHolder
import ui.adapter.TimerBombViewHolder
import utils.NativeAdAssetNames

// kind selects which target/data pair this listener serves.
class ActionClickListener(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
  @JvmField val data: Any?,
): View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> {
        // The reference may be empty because it was cleared or never set; in that case the click
        // is logged and dropped instead of failing.
        val listener = (target as AdChoicesOptionsView).listenerRef.get() as AdChoicesListener?
        if (listener == null) {
          NativeAdAssetNames.log(
            null,
            "AdChoicesOptionsView: listener is null, can't call on action click."
          )
          return
        }

        val action = data as AdChoicesOption
        listener.onActionClick(action)
      }
      1 -> {
        // The clicked view is compared with the action button by equality. A tap on the action
        // button sends 2; a tap on any other view wired to this listener sends 1.
        val position =
          if (v == (target as CompactBannerLayout).actionButton) 2 else 1
        (data as CameraModeController).handleClick(position, v)
      }
      2 -> {
        val position =
          if (v == (target as ExpandedBannerLayout).actionButton) 2 else 1
        (data as CameraModeController).handleClick(position, v)
      }
      // For kinds 3 to 10, the safe call means a holder with no clickListener set ignores the
      // click.
      3 -> (target as SoundCategoryViewHolder).clickListener?.invoke(data as Sound)
      4 -> (target as BugViewHolder).clickListener?.invoke(data as BugInsect)
      5 -> (target as CallViewHolder).clickListener?.invoke(data as CallModel)
      6 -> (target as FeatureLabelViewHolder).clickListener?.invoke(data as FeatureV2)
      7 -> (target as SoundViewHolder).clickListener?.invoke(data as Sound)
      8 -> (target as CategoryItemViewHolder).clickListener?.invoke(data as SoundCategory)
      9 -> (target as StickerViewHolder).clickListener?.invoke(data as Sticker)
      10 -> (target as TimerBombViewHolder).clickListener?.invoke(data as TimerBomb)
      else -> x7_2.a(target as x7_2, data as W6_2, v)
    }
  }
}
