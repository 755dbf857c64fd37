package listeners

import androidx.lifecycle.MutableLiveData
import app.prank.feature.DetailViewModel
import app.prank.feature.FeedViewModel
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import fragment.lifecycle.FragmentViewModelProvider
import permission.PermissionViewModel
import producers.FragmentValueProducer

// The permission answers ListenerAdapter hands on, to the screens that asked.

/** The bug list's camera answer goes to its view model's logo state, which the list observes. */
val BugInsectListFragment.permissionViewModelLazy: Lazy<PermissionViewModel>
    get() = lazy {
        val viewModel = FragmentViewModelProvider<FeedViewModel>(this, FragmentValueProducer(this, 7), 4).invoke()
        PermissionViewModel(viewModel.logo)
    }

/** Storage access was granted: the preview's photo is saved after all. */
fun PreviewBaldBeardFaceFragment.onPermissionGranted() = saveImageToGallery()

/** Home's view model, which ListenerAdapter asks to reload when the notification answer comes. */
fun HomeFragmentV2.homeViewModel(): DetailViewModel = viewModel

/** A reload of the details, which posts the persistent notification again. */
fun DetailViewModel.refresh() = loadDetails()

/** The call screen's permission answer; the ringing screen itself waits for no answer. */
val IncomingCallFragment.callPermissionViewModelLazy: Lazy<PermissionViewModel>
    get() = lazy { PermissionViewModel(MutableLiveData()) }
