/*
 * Bottom sheet that shows a grid of stickers and reports the one picked through the optional
 * onSelected callback. onCreateView inflates the layout and builds a DoneButtonContainer binding
 * from four required children. onViewCreated then uses that binding to set up the grid, the bottom
 * navigation listener and an observer on the sticker list of HomeViewModel. ViewModelLazyFactory
 * creates both viewModel and adapter lazily, so the view model is looked up in the parent fragment
 * only on first use.
 */
package app.sounds.ui

import adapters.StickerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AnalyticsUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import layout.ViewLookup
import listeners.ListenerAdapter
import observers.ObserverAdapter
import utils.CoroutineUtils
import app.prank.feature.HomeViewModel
import app.dispatch2.DoneButtonContainer

class MainNavFragment(
    val onSelected: ((Sticker) -> Unit)?
) : BaseDialogFragment() {

    /**
     * Fragments need a no-argument constructor to be recreated; this one leaves onSelected null,
     * so a pick only dismisses the sheet and logs.
     */
    constructor() : this(null)

    /**
     * Assigned only when all required children are found; onViewCreated dereferences it with !!
     * and so depends on onCreateView having succeeded.
     */
    var binding: DoneButtonContainer? = null

    val viewModel: Lazy<Any> = CoroutineUtils.lazyValue(ViewModelLazyFactory(this, 1))
    val adapter: Lazy<Any> = CoroutineUtils.lazyValue(ViewModelLazyFactory(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = layoutInflater.inflate(2131558567, null, false)
        // Id of the first child that could not be found
        var missingId = 2131361984
        (ViewLookup.findChild(2131361984, v) as BottomNavigationView?)?.let { btab ->
            missingId = 2131362855
            (ViewLookup.findChild(2131362855, v) as RecyclerView?)?.let { r ->
                missingId = 2131363075
                ViewLookup.findChild(2131363075, v)?.let { id0v ->
                    missingId = 2131363079
                    ViewLookup.findChild(2131363079, v)?.let { botv ->
                        val root = v as ConstraintLayout
                        binding = DoneButtonContainer(root, btab, r, id0v, botv, 10)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returns null. Example: if the RecyclerView is found but the
        // next child is not, missingId holds that next child's id and the message names it.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tablets get 6 columns and other devices 5.
        val spanCount = if (AnalyticsUtils.isTablet(this)) 6 else 5
        val lm = GridLayoutManager(requireContext(), spanCount)
        (binding!!.listView as RecyclerView).setLayoutManager(lm)
        (binding!!.listView as RecyclerView).setAdapter(adapter.value as StickerAdapter)
        (binding!!.navigationView as BottomNavigationView).setOnItemSelectedListener(
            ListenerAdapter(this, 17)
        )
        (viewModel.value as HomeViewModel).sourceState.j(2)
        (viewModel.value as HomeViewModel).stickerList.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                3,
                androidx.work.o_2(this, 10)
            )
        )
    }
}
