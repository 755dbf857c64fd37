/*
 * Routes clicks from many views to the handler stored in target, picking the branch by the integer
 * kind fixed at construction. Each kind casts target to one fixed type, so kind and target must
 * match or the first click throws a cast exception. Most branches call a single method on that
 * type. Others log an analytics event around a navigation call, or branch on the clicked view's id
 * so that one dispatcher type can serve several buttons on the same screen. Any kind not matched
 * by a branch, including negative values, falls to the else branch.
 */
package app.listeners

import com.facebook.appevents.AnalyticsUtils
import ad.parser.AdActionHandler
import ad.parser.AdContentHolder
import ad.parser.CallListController
import ad.parser.CameraModeController
import ad.parser.SoundPlayerScreen
import app.language.LanguageAdapter
import app.language.LanguageViewHolder
import app.ui.helpers.BaseDialogFragment
import app.ui.helpers.InCallStarter
import androidx.camera.core.CameraSelector as CameraFacingSelector
import compat.ExecutorCompat
import controls.OptionViewHolder
import controls.PlayerControlPanel
import controls.RecordPlayerFragment
import controls.ScreenHost
import com.google.common.util.concurrent.ListenableFuture as ResultData
import locale.LocaleManager
import playerbase.AbstractPlayer
import playerimpl.PlayerImpl
import app.audio.AudioViewModel
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder
import ui.adapter.CallHeaderViewHolder
import android.content.SharedPreferences
import android.content.res.Configuration
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.c_2
import com.facebook.internal.N_2
import com.google.android.material.datepicker.o_2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectsCameraFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.CallModelListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FeedbackFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.FunnySoundsFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.InCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.IncomingCallFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombListFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.WellComBackFragment
import com.language_onboard.data.model.Language
import com.language_onboard.ui.fragment.language.CommonLanguageFragment
import java.util.Locale

/**
 * target is held as Any? and only cast inside onClick, so a wrong or null target shows up as an
 * exception on the first click, not at construction.
 */
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    /**
     * v is dereferenced with !! only in kinds 3, 6, 7 and 16, where a null view throws; kinds 25
     * and 26 read v?.id, so a null view there matches no id and does nothing.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val sb = target as SearchBox
                val searchView = sb.editText
                // With no edit text the click does nothing; otherwise the text is cleared in place
                // and the icon state is refreshed to match the now empty field.
                if (searchView != null) {
                    val editText = searchView
                    editText.text?.clear()
                    sb.refreshIconState()
                }
            }
            1 -> {
                val rh = target as RecordButtonHandler
                // The same handleClick is reached from the touch dispatcher's ACTION_UP path for
                // this handler type.
                rh.handleClick()
            }
            2 -> {
                val passwordField = target as PasswordField
                val tv = passwordField.editText
                if (tv != null) {
                    val txtView = tv
                    // The cursor position is read before the transformation changes because
                    // replacing the transformation method can move the cursor; selectionEnd is -1
                    // when there is no selection, which is why the restore below checks for a
                    // non-negative value.
                    val selection = txtView.selectionEnd
                    // A null transformation shows the text plainly and the password transformation
                    // masks it, so each click flips between the two states.
                    if (passwordField.editText?.transformationMethod is PasswordTransformationMethod) {
                        passwordField.editText?.transformationMethod = null
                    } else {
                        passwordField.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        passwordField.editText?.setSelection(selection)
                    }
                    passwordField.refreshIconState()
                }
            }
            3 -> {
                val holder = target as LanguageViewHolder
                // The holder handles the click itself and needs a non-null view.
                holder.onClick(v!!)
            }
            4 -> {
                val fragment = target as CommonLanguageFragment
                AnalyticsUtils.logEvent(fragment, "click_selected_language_md", null)
                val adapter = fragment.lazyLanguageAdapter.value as LanguageAdapter
                val listSelectors = adapter.currentList
                // The first checked entry wins; if none is checked, or the checked entry has no
                // language, English's country code is used, so an empty list saves
                // Language.ENGLISH.countryCode.
                val languageSelector = listSelectors.firstOrNull { it.isCheck }
                val languageCode = languageSelector?.language?.let { lang -> lang.countryCode } ?: Language.ENGLISH.countryCode
                // The code is stored under pref_language_code before any locale is applied;
                // apply() queues the write without blocking the click.
                val localeManagerLazy = fragment.lazyLocaleManager
                ((localeManagerLazy.value as LocaleManager).preferences.value as SharedPreferences).edit()
                    .putString("pref_language_code", languageCode).apply()
                // Apply the chosen locale to the app resources
                val localeManager = localeManagerLazy.value as LocaleManager
                // The locale is applied twice, first to the resources of the locale manager's
                // context with a new Configuration, then to the fragment's context, and both steps
                // also set the JVM default locale.
                val locale = Locale(languageCode)
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.setLocale(locale)
                val appContext = localeManager.context
                appContext.resources.updateConfiguration(configuration, appContext.resources.displayMetrics)
                // and to the fragment's context
                val context = fragment.requireContext()
                val contextLocale = Locale(languageCode)
                Locale.setDefault(contextLocale)
                // This edits the context's existing configuration object in place and also sets
                // the layout direction from the locale, so a right-to-left language changes the
                // direction as well as the strings.
                val contextConfiguration = context.resources.configuration
                contextConfiguration.setLocale(contextLocale)
                contextConfiguration.setLayoutDirection(contextLocale)
                context.createConfigurationContext(contextConfiguration)
                if (languageCode == Language.ENGLISH.countryCode) {
                    fragment.onLanguageSaved()
                } else {
                    fragment.onLanguageSaved()
                }
            }
            5 -> {
                val controller = target as CallListController
                // Always reports option 1 to the item click handler, whichever view was tapped.
                controller.itemClickHandler.onItemClick(1, v)
            }
            6 -> {
                val holder = target as AdContentHolder
                val context = v!!.context
                // With no action handler, the holder's link, if it is not null, is passed to c_2.F
                // with the click's context; with a handler, it runs only while isConsumed()
                // returns false, so clicks after that do nothing.
                val adActionHandler: AdActionHandler? = holder.actionHandler as AdActionHandler?
                if (adActionHandler == null) {
                    (holder.link as String?)?.let { c_2.F(context, it, null, null, null) }
                } else if (!adActionHandler.isConsumed()) {
                    adActionHandler.handle(context)
                }
            }
            7 -> {
                val controller = target as CameraModeController
                val id = v!!.id
                // The view with this id reports option 2, and every other view using this listener
                // reports option 1.
                if (id == 2131362725) {
                    controller.onItemClick(2, v)
                } else {
                    controller.onItemClick(1, v)
                }
            }
            8 -> {
                (target as SoundPlayerScreen).clickListener?.onClicked()
            }
            9 -> {
                val nativeAd = target as MaxNativeAd
                // Passes the native ad and the clicked view to a static method of the ad view
                // class.
                MaxNativeAdView.b(nativeAd, v)
            }
            10 -> {
                val bannerClickListener = target as N_2
                bannerClickListener.cancel()
            }
            11 -> {
                val datePickerFragment = target as o_2
                datePickerFragment.i()
            }
            12 -> {
                val controlPanel = target as PlayerControlPanel
                // The panel is passed to a static method instead of being called directly.
                PlayerControlPanel.onButtonClick(controlPanel)
            }
            13 -> {
                val fragment = target as ScreenHost
                val dialog = fragment.controlPanel
                // The player must exist and support command 29 before its track parameters are
                // touched; otherwise the click changes nothing and the settings window stays open.
                // The player is also cast to PlayerImpl, so it must be that type.
                if (dialog.player != null && (dialog.player as AbstractPlayer).isCommandSupported(29)) {
                    val currentParams = (dialog.player as PlayerImpl).currentTrackParameters()
                    // A builder copied from the current parameters clears type 1 and disables it,
                    // so every other setting carries over into the parameters that are applied.
                    val trackSelectionParametersBuilder = TrackParametersBuilder(currentParams)
                    trackSelectionParametersBuilder.clearType(1)
                    trackSelectionParametersBuilder.disableType(1)
                    val disabledParams = TrackParameters(trackSelectionParametersBuilder)
                    (dialog.player as PlayerImpl).applyTrackParameters(disabledParams)
                    // Label 1 of the settings adapter is replaced with a string resource before
                    // the settings window closes.
                    fragment.controlPanel.settingsAdapter.labels[1] = fragment.controlPanel.resources.getString(2132017421)
                    fragment.controlPanel.settingsWindow.dismiss()
                }
            }
            14 -> {
                val holder = target as OptionViewHolder
                // bindingAdapterPosition selects the action: rows 0 and 1 open their own submenu
                // anchored at settingsAnchor, and any other row, including
                // RecyclerView.NO_POSITION (-1), only closes the window.
                val position = holder.bindingAdapterPosition
                if (position == 0) {
                    holder.controlPanel.showSubmenu(holder.controlPanel.firstOptionAdapter, holder.controlPanel.settingsAnchor)
                } else if (position == 1) {
                    holder.controlPanel.showSubmenu(holder.controlPanel.secondOptionAdapter, holder.controlPanel.settingsAnchor)
                } else {
                    holder.controlPanel.settingsWindow.dismiss()
                }
            }
            15 -> {
                val fragment = target as ScreenHost
                val dialog = fragment.controlPanel
                if (dialog.player != null && (dialog.player as AbstractPlayer).isCommandSupported(29)) {
                    val currentParams = (dialog.player as PlayerImpl).currentTrackParameters()
                    val parametersBuilder = TrackParametersBuilder(currentParams)
                    // Unlike kind 13, type 3 is cleared but not disabled, and preferredFlags is
                    // set to -3 before the parameters are applied.
                    parametersBuilder.clearType(3)
                    parametersBuilder.preferredFlags = -3
                    val hiddenParams = TrackParameters(parametersBuilder)
                    (dialog.player as PlayerImpl).applyTrackParameters(hiddenParams)
                    fragment.controlPanel.settingsWindow.dismiss()
                }
            }
            16 -> {
                val fragment = target as RecordPlayerFragment
                // Running animations are stopped first, so an id that matches neither case below
                // only stops them.
                fragment.stopAnimations()
                val id = v!!.id
                when {
                    id == 2131362193 -> {
                        fragment.firstAnimator.start()
                    }

                    id == 2131362192 -> {
                        fragment.secondAnimator.start()
                    }
                }
            }
            17 -> {
                val viewHolder = target as CallHeaderViewHolder
                // Nothing happens when no action is set.
                val action = viewHolder.clickAction
                if (action != null) {
                    action.invoke()
                }
            }
            18 -> {
                val fragment = target as BugInsectListFragment
                // Kinds 18, 20, 23 and 28 pass this same destination id and tag; kind 19 passes a
                // null destination with a different tag.
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home")
            }
            19 -> {
                val fragment = target as BugInsectsCameraFragment
                AnalyticsUtils.navigateBackWithAd(fragment, null, "full_back_category")
            }
            20 -> {
                val fragment = target as CallModelListFragment
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home")
            }
            21 -> {
                val state = target as BaseDialogFragment<*>
                // The dialog is closed before the check. An empty stored value leads to navigate
                // with a fixed destination; otherwise onDialogReady runs.
                state.alertDialog?.dismiss()
                val storedValue = (state.audioViewModel.value as AudioViewModel).token()
                if (storedValue.isEmpty()) {
                    AnalyticsUtils.navigate(state, 2131362917, null)
                } else {
                    state.onDialogReady()
                }
            }
            22 -> {
                val fragment = target as FeedbackFragment
                // Unlike kinds 23 and 28, no ad tag is passed; the back navigation happens before
                // the event is logged.
                AnalyticsUtils.navigateBack(fragment)
                AnalyticsUtils.logEvent(fragment, "click_back_feedback", null)
            }
            23 -> {
                val fragment = target as FunnySoundsFragment
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home")
                AnalyticsUtils.logEvent(fragment, "click_back_fn_home", null)
            }
            24 -> {
                val fragment = target as HomeFragmentV2
                AnalyticsUtils.logEvent(fragment, "click_setting", null)
                AnalyticsUtils.navigate(fragment, 2131362882, null)
            }
            25 -> {
                val fragment = target as InCallFragment
                // The clicked view's id selects the action; a null view or an unknown id does
                // nothing.
                when (v?.id) {
                    2131362011 -> {
                        AnalyticsUtils.logEvent(fragment, "click_end_call", null)
                        fragment.endCall()
                    }
                    2131362025 -> {
                        // Only the default front selector switches to back; any other value, the
                        // default back one included, switches to front.
                        val direction = if (fragment.cameraSelector == CameraFacingSelector.DEFAULT_FRONT_CAMERA) {
                            CameraFacingSelector.DEFAULT_BACK_CAMERA
                        } else {
                            CameraFacingSelector.DEFAULT_FRONT_CAMERA
                        }
                        fragment.cameraSelector = direction
                        // Only the selector is stored here; an InCallStarter built with 1 is
                        // registered on controllerFuture and runs on the main executor once the
                        // future completes, or right away if it already has.
                        val callback = InCallStarter(fragment, 1)
                        val provider = fragment.controllerFuture.value as ResultData<*>
                        provider.addListener(callback, ExecutorCompat.getMainExecutor(fragment.requireContext()))
                    }
                    2131362023 -> {
                        val inCallFragment = fragment
                        // The sound button's activated state is flipped first, and the volume
                        // follows the new state: activated gives 1.0 and not activated mutes at
                        // 0.0; a null mediaPlayer leaves the volume untouched.
                        inCallFragment.binding!!.btnSound.isActivated = inCallFragment.binding!!.btnSound.isActivated.not()
                        inCallFragment.player.mediaPlayer?.setVolume(if (!inCallFragment.binding!!.btnSound.isActivated) 0.0f else 1.0f)
                    }
                    2131362021 -> {
                        // A visible preview becomes GONE and anything else becomes VISIBLE, while
                        // btnShowCamera flips alongside.
                        fragment.binding!!.previewView.visibility = if (!(fragment.binding!!.previewView.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
                        fragment.binding!!.btnShowCamera.isActivated = fragment.binding!!.btnShowCamera.isActivated.not()
                    }
                }
            }
            26 -> {
                val fragment = target as IncomingCallFragment
                when (v?.id) {
                    2131362002 -> {
                        AnalyticsUtils.logEvent(fragment, "click_accept", null)
                        // Accepting only logs and launches the CAMERA permission request; nothing
                        // else happens in this branch.
                        fragment.permissionLauncher.launch("android.permission.CAMERA")
                    }
                    2131362008 -> {
                        AnalyticsUtils.logEvent(fragment, "click_decline", null)
                        fragment.resetCall()
                    }
                    2131362017 -> {
                        // The call model's name is sent as the model_name event parameter.
                        AnalyticsUtils.logEvent(fragment, "click_recall", mapOf<String, String?>("model_name" to fragment.callModel.name))
                        fragment.startTimer()
                    }
                    2131362019 -> {
                        AnalyticsUtils.logEvent(fragment, "click_return", null)
                        fragment.dismissCall()
                    }
                }
            }
            27 -> {
                val fragment = target as SoundListFragment
                fragment.trackBackClick()
            }
            28 -> {
                val fragment = target as TimerBombListFragment
                AnalyticsUtils.logEvent(fragment, "click_back_list_timer_bomb", null)
                AnalyticsUtils.navigateBackWithAd(fragment, 2131362269, "full_back_home")
            }
            else -> {
                // Every kind without its own branch lands here and must be given a
                // WellComBackFragment as target.
                val fragment = target as WellComBackFragment
                AnalyticsUtils.navigate(fragment, 2131362269, null)
            }
        }
    }
}
