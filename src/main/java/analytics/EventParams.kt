package analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/** The parameters of an analytics event, as the Bundle that Firebase Analytics takes. */
object EventParams {
    @JvmStatic
    fun of(vararg params: Pair<String, Any?>): Bundle = bundleOf(*params)
}
