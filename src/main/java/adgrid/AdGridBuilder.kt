package adgrid

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdGridConfig

/**
 * Starts the config of a list that shows native ad cells between its items: the cells use
 * [layoutId] and show the placement [placementKey]. The caller sets the positions (rows, columns)
 * and the layout manager before wrapping the adapter in an InterleavedAdAdapter.
 */
class AdGridBuilder(
    activity: Activity,
    fragment: Fragment,
    adapter: RecyclerView.Adapter<*>,
    layoutId: Int,
    placementKey: String
) {
    @JvmField
    val config = AdGridConfig().also {
        it.activity = activity
        it.fragment = fragment
        it.adapter = adapter
        // The config keeps the ad cell's layout id in itemCount.
        it.itemCount = layoutId
        it.key = placementKey
    }

    val gridConfig: AdGridConfig
        get() = config

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            fragment: Fragment,
            adapter: RecyclerView.Adapter<*>,
            layoutId: Int,
            placementKey: String
        ): AdGridBuilder = AdGridBuilder(activity, fragment, adapter, layoutId, placementKey)

        /** The category lists' grid: the same builder. */
        @JvmStatic
        fun createForNativeCategory(
            activity: Activity,
            fragment: Fragment,
            adapter: RecyclerView.Adapter<*>,
            layoutId: Int,
            placementKey: String
        ): AdGridBuilder = create(activity, fragment, adapter, layoutId, placementKey)
    }
}
