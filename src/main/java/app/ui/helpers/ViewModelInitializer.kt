/*
 * Resolves a view model for a fragment from the store of an owner supplied on demand. Both kinds
 * take the same steps and differ only in the class requested, SoundsViewModel for kind 0 and
 * FeatureListViewModel otherwise. objectPool is passed through unchanged to the resolving call.
 */
package app.ui.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.prank.feature.FeatureListViewModel
import app.prank.feature.SoundsViewModel

/** Resolves the screen's view model; kind 0 gives [SoundsViewModel], any other kind [FeatureListViewModel]. */
class ViewModelInitializer(val fragment: Fragment, val ownerProvider: Function0<*>, val objectPool: Function0<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // ownerProvider is invoked on every call; a result that is not a
                // ViewModelStoreOwner throws ClassCastException here.
                val owner: ViewModelStoreOwner = this.ownerProvider.invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val currentState = this.fragment.defaultViewModelCreationExtras
                val scope = hd.d_2.k(this.fragment)
                return com.bumptech.glide.d_2.d0(SoundsViewModel::class, viewModelStore, currentState, scope, this.objectPool)
            }
            else -> {
                val owner: ViewModelStoreOwner = this.ownerProvider.invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val currentState = this.fragment.defaultViewModelCreationExtras
                val scope = hd.d_2.k(this.fragment)
                return com.bumptech.glide.d_2.d0(FeatureListViewModel::class, viewModelStore, currentState, scope, this.objectPool)
            }
        }
    }
}
