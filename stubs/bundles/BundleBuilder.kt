// Stand-in for androidx.core's bundleOf under a new name; hands on to the real one.
package bundles

import android.os.Bundle

object BundleBuilder {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
