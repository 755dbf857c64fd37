/*
 * Handles a click for an owner and a fixed position captured when the listener is built. Kind 0
 * reports the AdChoicesOption at that position to the adapter's listener. Kind 1 moves the
 * DotsIndicator's pager to that page, but only when the dots are clickable. Any other kind treats
 * the owner as a LanguageAdapter, applies the chosen language and closes the popup.
 */
package ad.parser

import adchoices.AdChoicesOption
import android.view.View
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import language.DialogFragment
import language.LanguageAdapter

// kind selects which owner type this listener serves.
class DotClickListener(
  @JvmField val owner: Any?,
  @JvmField val position: Int,
  @JvmField val kind: Int,
): View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> {
        val adapter = owner as AdChoicesOptionsAdapter
        // A stale position is ignored. For example, position 3 with three options is skipped.
        if(position in adapter.options.indices) {
          val ad = adapter.options[position] as AdChoicesOption
          (adapter.listenerRef.get() as AdChoicesListener?)?.onActionClick(ad)
        }
      }
      1 -> {
        val dotsIndicator = owner as DotsIndicator
        var newCurrentItemPosition = position
        if (dotsIndicator.dotsClickable) {
          val viewPager = dotsIndicator.pager
          // If the pager is null, the count falls back to 0, so no page change happens.
          if (newCurrentItemPosition < (viewPager?.count ?: 0)) {
            dotsIndicator.pager!!.J(
              position
            )
          }
        }
      }
      else -> {
        with(owner as LanguageAdapter) {
          val prevPosition = selectedPosition
          val fragment = dialogFragment
          // Tapping the row that is already selected skips selectLanguage, but the popup is
          // dismissed in both cases.
          if (this@DotClickListener.position != prevPosition) {
            val language = languages[this@DotClickListener.position]
            DialogFragment.selectLanguage(fragment, language)
          }
          fragment.popup.dismiss()
        }
      }
    }
  }
}
