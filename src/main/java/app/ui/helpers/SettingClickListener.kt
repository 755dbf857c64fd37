/*
 * Dispatches clicks on the settings screen. Id 0 navigates back, while any other id looks at the
 * clicked view and opens feedback, sharing, rating, the privacy policy or the consent settings.
 * Each handled view yields an analytics event name, which is logged after its action has been
 * attempted. The event is therefore recorded even when the action was skipped or failed, and an
 * unrecognized view yields null and logs nothing.
 */
package app.ui.helpers

import com.facebook.appevents.AnalyticsUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SettingFragment
import java.util.concurrent.atomic.AtomicBoolean
import ads.manager.AdManager
import app.ads2.ConsentUpdateFailureListener
import app.ads2.ConsentUpdateSuccessListener
import app.ads2.ConsentUtils
import bundles.Bundles
import rating.RateAppBottomSheetFragment

/**
 * The id decides between back navigation and dispatch on the view id, so one listener class serves
 * both kinds of button.
 */
class SettingClickListener(
    private val fragment: SettingFragment,
    private val id: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: View) {
        val settingFragment = fragment
        when (id) {
            0 -> {
                AnalyticsUtils.navigateBack(settingFragment)
            }

            else -> {
                // run turns the when into a value: each branch performs its action and ends with
                // its event name.
                val eventName: String? = run {
                    when (view.getId()) {
                        R.id.click_feedback -> {
                            AnalyticsUtils.navigate(
                                settingFragment,
                                R.id.action_settingFragment_to_feedBackFragment,
                                null
                            )

                            "click_feedback"

                        }

                        R.id.click_share_app -> {
                            val context = settingFragment.getContext()
                            // Without a context nothing is shared, but the event is still logged.
                            if (context != null) {
                                val appName = settingFragment.getString(R.string.app_name)
                                try {
                                    val packageName = context.packageName
                                    // A plain-text share intent whose body carries a store link
                                    // built from this app's package name. trimIndent removes the
                                    // blank first and last lines and the common indent.
                                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                        setType("text/plain")
                                        putExtra(Intent.EXTRA_SUBJECT, appName)
                                        putExtra(
                                            Intent.EXTRA_TEXT,
                                            ("\n               I would like invite you to download this app\n\nhttps://play.google.com/store/apps/details?id=" + packageName + "\n               ")
                                                .trimIndent()
                                        )
                                    }
                                    // A chooser lets the user pick the target app. Any exception
                                    // from starting it is caught and dropped, so the click never
                                    // crashes here.
                                    context.startActivity(
                                        Intent.createChooser(
                                            shareIntent,
                                            "Choose one"
                                        )
                                    )
                                } catch (e: Exception) {

                                }
                            }

                            "click_share_app"

                        }

                        R.id.click_rate_app -> {
                            val appName = settingFragment.getString(R.string.app_name)
                            // The sheet is shown only while the fragment is added and not
                            // detached, because it goes on the child fragment manager. Its
                            // arguments carry a support address and the app name.
                            if (settingFragment.isAdded() && !settingFragment.isDetached()) {
                                val bottomSheet = RateAppBottomSheetFragment()
                                val args = Bundles.of(
                                    Pair("email", "support@mail.example"),
                                    Pair("appName", appName)
                                )
                                bottomSheet.setArguments(args)
                                bottomSheet.show(
                                    settingFragment.getChildFragmentManager(),
                                    "RateAppBottomSheetFragment"
                                )
                            }

                            "click_rate_app"

                        }

                        R.id.click_policy -> {
                            val context = settingFragment.getContext()
                            if (context != null) {
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://policy.example/privacy-policy.php")
                                    )
                                    // A failure to start the activity, such as no app handling the
                                    // VIEW intent, is printed rather than thrown.
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            "click_policy"

                        }

                        R.id.click_cmp_setting -> {
                            val activity = settingFragment.getActivity()
                            if (activity != null) {
                                // Creates the shared AdManager with this activity on first use,
                                // and later clicks reuse that instance.
                                if (AdManager.instance == null) {
                                    AdManager.instance = AdManager(activity)
                                }
                                val adManager = AdManager.instance!!
                                // ConsentUtils sits behind a Lazy, so reading value initializes it
                                // on first access.
                                val consentUtils = (adManager.consentUtils as Lazy<*>).value as ConsentUtils
                                // Both flags start true and are shared with the two listeners
                                // below. The consent state from before the request is captured
                                // here and handed to the success listener.
                                val pending = AtomicBoolean(true)
                                val onChangedCallback = AtomicBoolean(true)
                                val originalConsent = ConsentUtils.isConsentGiven(activity)
                                val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
                                // Read before the update request, so this reflects the consent
                                // information already stored.
                                val required = (consentInfo.privacyOptionsRequirementStatus ==
                                        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
                                // Requests an update with no debug settings and without the
                                // under-age tag. The outcome arrives in the success or failure
                                // listener.
                                consentInfo.requestConsentInfoUpdate(
                                    activity,
                                    ConsentRequestParameters.Builder()
                                        .setConsentDebugSettings(null)
                                        .setTagForUnderAgeOfConsent(false)
                                        .build(),
                                    ConsentUpdateSuccessListener(
                                        required,
                                        consentUtils,
                                        activity,
                                        settingFragment,
                                        onChangedCallback,
                                        pending,
                                        originalConsent
                                    ),
                                    ConsentUpdateFailureListener(
                                        onChangedCallback,
                                        settingFragment,
                                        0
                                    )
                                )
                            }

                            "click_cmp_setting"

                        }

                        else -> {
                            null
                        }
                    }
                }
                if (eventName != null) {
                    AnalyticsUtils.logEvent(settingFragment, eventName, null)
                }
            }
        }
    }
}
