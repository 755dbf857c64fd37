package viewpager

import androidx.viewpager2.widget.ViewPager2

/** Tells onPageSelected which page of a ViewPager2 is now shown. */
class PageChangeCallback(private val onPageSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
