package producers

import androidx.fragment.app.Fragment
import callbacks.BannerListener
import kotlin.jvm.internal.Lambda

/** Gives the owner whose store a screen's view model lives in: the screen itself. */
class FragmentValueProducer(val fragment: Fragment, val kind: Int) : Lambda<Any>(0), BannerListener {
    override fun invoke(): Any = fragment
}
