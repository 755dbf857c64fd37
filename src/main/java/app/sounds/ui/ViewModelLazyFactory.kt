/*
 * Supplies MainNavFragment's lazy adapter and view model. Kind 0 builds a StickerAdapter whose
 * click handler is a kind-0 ScreenClickHandler bound to the fragment. Any other kind resolves
 * HomeViewModel from the parent fragment's store, so the sheet shares that model with its parent.
 */
package app.sounds.ui

import adapters.StickerAdapter
import kotlin.jvm.internal.Lambda
import scopes.ScopeLookup
import app.prank.feature.HomeViewModel

// Creates the values behind the lazy properties of MainNavFragment; [kind] selects which one
class ViewModelLazyFactory(
    val fragment: MainNavFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any>
{
    override fun invoke(): Any {
        when (kind) {
            0 -> return StickerAdapter(
                ScreenClickHandler(
                    1, fragment, MainNavFragment::class.java, "onStickerSelected",
                    "onStickerSelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/Sticker;)V", 0, 0
                )
            )
            else -> {
                // Throws IllegalStateException when there is no parent fragment, so viewModel must
                // first be read while the sheet is nested in one.
                val parent = fragment.requireParentFragment()
                val viewModelStore = parent.viewModelStore
                val defaultViewModelCreationExtras = parent.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(parent)
                return com.bumptech.glide.d_2.d0(
                    HomeViewModel::class, viewModelStore,
                    defaultViewModelCreationExtras, scope, null
                ) as HomeViewModel
            }
        }
    }
}
