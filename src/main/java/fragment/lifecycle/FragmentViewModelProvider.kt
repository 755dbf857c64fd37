/*
 * Resolves a view model for a fragment on each call. The supplied owner gives the
 * ViewModelStoreOwner whose store holds the instance, and kind picks the class.
 */
package fragment.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.prank.feature.CategoryViewModel
import app.prank.feature.DetailViewModel
import app.prank.feature.FeedViewModel
import app.prank.feature.HomeViewModel
import app.prank.feature.ItemViewModel
import app.prank.feature.CallModelViewModel
import app.prank.feature.OnboardingViewModel
import app.prank.feature.StatusViewModel
import app.prank.shared.SharedViewModel
import callbacks.BannerListener
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Lambda
import scope.getTaskHost

class FragmentViewModelProvider<T> (
    val fragment: Fragment, ownerProvider: Lambda<*>, val kind: Int
) : Lambda<T>(0), () -> T {

    /**
     * The supplier is cast to BannerListener at construction, so an argument of another type fails
     * here rather than on invoke.
     */
    val ownerProvider: BannerListener = ownerProvider as BannerListener

    override fun invoke(): T {
        val store = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val taskHost = fragment.getTaskHost()
        // kind selects which view model class is resolved for the fragment
        val clazz =
            when (kind) {
                0, 1 -> SharedViewModel::class
                // Several kinds share a class: 2, 5 and 8 all give HomeViewModel. Any unlisted
                // kind, such as 7, 10 or 14, falls through to DetailViewModel.
                2, 5, 8 -> HomeViewModel::class
                3, 12 -> CallModelViewModel::class
                4, 9 -> FeedViewModel::class
                6 -> ItemViewModel::class
                11 -> StatusViewModel::class
                13 -> OnboardingViewModel::class
                15 -> CategoryViewModel::class
                else -> DetailViewModel::class
            }
        // The cast to T is unchecked, so a kind that does not match the caller's expected type
        // fails only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return d_2.d0(clazz, store, extras, taskHost, null) as T
    }
}
