/*
 * Routes item and view clicks from several prank screens to screen-specific handling. The kind
 * value picks the branch, and the bound receiver is cast to the fragment that branch expects. Most
 * item branches open the next step behind AnalyticsUtils.showInterstitial, with a CallbackRunner
 * that carries the fragment and the item, and log an analytics event. The other branches change
 * screen state directly. The value passed to invoke and the receiver must have the types the
 * chosen branch casts to, or the cast throws ClassCastException.
 */
package app.sounds.ui

import android.view.View
import app.ui.helpers.BaldFaceDrawableTarget
import app.ui.helpers.ScriptBridge
import app.binding.SoundDetailBinding
import app.binding.TimerBombExplodeBinding
import app.dispatch3.CallbackRunner
import collections.paramsOf
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.CallModelListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FunnySoundsFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombDetailFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombListFragment
import headers.Headers
import headers.HeadersBuilder
import headers.UrlWithHeaders
import imageutil.DrawableTransition
import kotlin.jvm.internal.FunctionReferenceImpl
import permissions.PermissionCompat
import app.audio.AudioViewModel
import strings.StateHasher
import config.ConfigEncoder
import app.prank.feature.HomeViewModel

// Function reference bound to a screen; [kind] selects which handler runs
class ScreenClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?>
{
    /**
     * ViewModelLazyFactory creates kind 0 with MainNavFragment as the receiver; any kind above 10
     * falls through to the timer bomb list branch.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val sticker = value as Sticker
                val frag = receiver as MainNavFragment
                // The callback runs before dismiss; when the fragment was built with the
                // no-argument constructor it is null and skipped.
                frag.onSelected?.invoke(sticker)
                frag.dismiss()
                val src = (frag.viewModel.value as HomeViewModel).sourceState.value
                // Nothing is logged when sourceState holds no value; 2 logs the beard choice and
                // every other value logs the bald choice.
                if (src != null) AnalyticsUtils.logEvent(frag, if (src == 2) "success_choose_beard" else "success_choose_bald", null)
            }
            1 -> {
                val sticker = value as Sticker
                val frag = receiver as BaldFaceFragment
                val rm = com.bumptech.glide.b_2.d(frag.requireContext())
                var url = sticker.imageUrl
                val token = AudioViewModel(frag.requireContext()).token()
                // Builds the request headers, a raw-content Accept type and the token from
                // AudioViewModel, and sets frozen before the values are copied into Headers.
                fun headers(): HeadersBuilder {
                    val builder = HeadersBuilder()
                    builder.addHeader("Accept", "application/vnd.github.v3.raw")
                    builder.addHeader("Authorization", "token $token")
                    builder.frozen = true
                    return builder
                }
                val baseUrl = "https://raw.githubusercontent.com/example-org/example-repo/main/"
                val lazyHeaders = Headers(headers().values)
                // The sticker's imageUrl is treated as a path relative to the base and joined onto
                // it; an address with a scheme (the app's own stickers) is loaded as it is.
                val glideUrl = UrlWithHeaders(StateHasher.join(baseUrl, url), lazyHeaders)
                // Example: an imageUrl that contains ':' goes to rm.k as a plain string, while a
                // bare path goes as a UrlWithHeaders that carries the headers. A null imageUrl
                // also takes the UrlWithHeaders path, because the safe call yields null, which is
                // not true.
                val request = rm.k(if (url?.contains(":") == true) url else glideUrl)
                request.x(BaldFaceDrawableTarget(frag), null, request, DrawableTransition.shared)
            }
            2 -> {
                val item = value as BugInsect
                val frag = receiver as BugInsectListFragment
                // 0 is PackageManager.PERMISSION_GRANTED. With camera access the detail opens
                // behind an interstitial; without it the permission is requested and the insect is
                // kept in pendingInsect.
                if (PermissionCompat.checkSelfPermission(frag.requireContext(), "android.permission.CAMERA") == 0) {
                    AnalyticsUtils.showInterstitial(frag, "full_category", CallbackRunner(9, frag, item))
                } else {
                    frag.cameraPermissionLauncher.launch("android.permission.CAMERA")
                    frag.pendingInsect = item
                }
                // Logged whether or not the permission was granted, with the lowercased name as
                // screen_id.
                val bugName = item.name.lowercase()
                AnalyticsUtils.logEvent(frag, "click_detailed_bug_screen", paramsOf(Pair("screen_id", bugName)))
            }
            3 -> {
                val item = value as CallModel
                val frag = receiver as CallModelListFragment
                // Remote models log their own tracking event name; every other location logs the
                // fixed local-click event.
                if (item.location == CallModel.REMOTE) AnalyticsUtils.logEvent(frag, item.tracking, null) else AnalyticsUtils.logEvent(frag, "click_model_local", null)
                AnalyticsUtils.showInterstitial(frag, "full_fakecall", CallbackRunner(10, frag, item))
            }
            4 -> {
                val item = value as SoundCategory
                val frag = receiver as FunnySoundsFragment
                AnalyticsUtils.showInterstitial(frag, "full_category", CallbackRunner(11, frag, item))
                // A null category name is logged as an empty category_id.
                val name = item.name ?: ""
                AnalyticsUtils.logEvent(frag, "click_category_sound", paramsOf(Pair("category_id", name)))
            }
            5 -> {
                val item = value as FeatureV2
                val frag = receiver as HomeFragmentV2
                // Here the CallbackRunner gets the item before the fragment, the reverse of the
                // list branches.
                AnalyticsUtils.showInterstitial(frag, "full_home", CallbackRunner(12, item, frag))
            }
            6 -> {
                val item = value as Sound
                val frag = receiver as SoundDetailFragment
                // Resets the controls, stops the player, cancels the shared timer and clears the
                // pressed icon before switching sounds, so nothing from the previous sound keeps
                // running.
                frag.getControls().reset()
                frag.getPlayer().stop()
                ConfigEncoder.timer?.cancel()
                (frag.binding!! as SoundDetailBinding).let { binding ->
                    frag.resetPressedView(binding.iconA)
                }
                frag.getPlayer().active = false
                (frag.getSoundViewModel().sounds.value)?.let { currentList ->
                    val newList = currentList.map {
                        val selected = it.id == item.id
                        it.copy(selected = selected)
                    }
                    frag.getSoundViewModel().sounds.j(newList)
                }
                val sName = item.name ?: ""
                val featureId = frag.getFeature().id
                // type carries the id of the fragment's current feature.
                AnalyticsUtils.logEvent(frag, "click_other_detailed_sound", paramsOf(Pair("sound_id", sName), Pair("type", featureId)))
            }
            7 -> {
                val item = value as FeatureV2
                val frag = receiver as SoundDetailFragment
                AnalyticsUtils.showInterstitial(frag, "full_back_category", CallbackRunner(13, item, frag))
            }
            8 -> {
                val item = value as Sound
                val frag = receiver as SoundListFragment
                AnalyticsUtils.showInterstitial(frag, "full_category", CallbackRunner(14, frag, item))
                // Only these three features log an event; the others show the interstitial without
                // logging.
                when (frag.getFeature()) {
                    Feature.FUNNY_SOUNDS -> {
                        val sName = item.name ?: ""
                        AnalyticsUtils.logEvent(frag, "click_funny_sounds_detail_sound_item", paramsOf(Pair("sound_id", sName)))
                    }
                    Feature.HAIR_CLIPPER -> {
                        val sName = item.name ?: ""
                        AnalyticsUtils.logEvent(frag, "click_hair_clipper_sound_item", paramsOf(Pair("sound_id", sName)))
                    }
                    Feature.TASER_GUN -> {
                        val sName = item.name ?: ""
                        AnalyticsUtils.logEvent(frag, "click_taser_gun_sound_item", paramsOf(Pair("sound_id", sName)))
                    }
                    else -> {}
                }
            }
            9 -> {
                val v = value as View
                val frag = receiver as TimerBombDetailFragment
                frag.handleClick(v)
            }
            10 -> {
                val v = value as View
                val frag = receiver as TimerBombExplodeFragment
                // Only clicks on the view with this id count, and only while the broken screen
                // view is visible (0 is View.VISIBLE).
                if (v.id == 2131362371) {
                    val binding = frag._binding as TimerBombExplodeBinding?
                    if (binding != null) {
                        val brokenScreen = binding.brokenScreenView
                        if (brokenScreen != null && brokenScreen.visibility == 0) {
                            AnalyticsUtils.logEvent(frag, "click_broken_screen_timer_bomb", paramsOf(Pair("bomb_state", frag.playState.name)))
                            // The click is logged with the current state name every time, but the
                            // fragment navigates back only once the bomb has exploded.
                            if (frag.playState == ScriptBridge.EXPLODED) {
                                AnalyticsUtils.navigateBack(frag)
                            }
                        }
                    }
                }
            }
            else -> {
                // The event is logged before the interstitial is requested, so it is recorded even
                // if navigation never happens.
                val item = value as TimerBomb
                val frag = receiver as TimerBombListFragment
                AnalyticsUtils.logEvent(frag, "click_detailed_timer_bomb", paramsOf(Pair("screen_id", item.name)))
                AnalyticsUtils.showInterstitial(frag, "full_category", CallbackRunner(16, frag, item))
            }
        }
    }
}
