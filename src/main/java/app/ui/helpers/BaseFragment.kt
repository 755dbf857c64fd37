/*
 * Base for view-binding fragments. It owns the binding while the view exists, runs the setupViews
 * and then the setupData hooks once the view is created, and holds shared helpers for ad flags,
 * feature screen launches and a daily rate prompt. The rate prompt works through two preferences
 * reached via preferenceStore: scheduleRateApp stamps today's date and raises the flag, and
 * showRateAppIfDue shows the sheet only while that stamp still equals today and the flag is up,
 * then lowers the flag.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.settings.SettingsViewModel
import app.ui.rate.RateAppBottomSheetFragment
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseFragment<T : ViewBinding> : Fragment() {
    /** The view's binding, set in onCreateView (some screens set it as _binding). */
    @JvmField
    var _binding: T? = null
    /**
     * Non-null view of _binding; reading it before a subclass sets it, or after onDestroyView
     * clears it, throws a NullPointerException.
     */
    var binding: T
        get() = _binding!!
        set(value) {
            _binding = value
        }
    /**
     * Resolved once, on first read; SYNCHRONIZED means concurrent first reads still share one
     * instance.
     */
    val preferenceStoreDelegate: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider(this, 0))

    /**
     * Throws ClassCastException if the resolved object is not a SettingsViewModel.
     */
    val preferenceStore: SettingsViewModel
        get() = preferenceStoreDelegate.value as SettingsViewModel

    open fun setupViews() {}
    open fun setupData() {}
    /**
     * True only for the plain "native_category" flag: enabling either the big or the small variant
     * turns it off.
     */
    fun isNativeCategoryEnabled() =
        AnalyticsUtils.isAdEnabled(this, "native_category") &&
                !AnalyticsUtils.isAdEnabled(this, "native_category_big") &&
                !AnalyticsUtils.isAdEnabled(this, "native_category_small")

    fun openLanveTra() {
        AnalyticsUtils.logEvent(this, "click_hair_clipper_home", null)

        val feature = Feature.HAIR_CLIPPER
        val bundle = Bundle()
        // Chooses the Bundle method at runtime from the type of Feature; if Feature is neither
        // Parcelable nor Serializable, no "feature" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putParcelable("feature", feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putSerializable("feature", feature)
        }
        bundle.putInt("categoryId", 0)
        bundle.putString("categoryName", null)
        AnalyticsUtils.navigate(this, 2131362910, bundle)
    }

    /**
     * Builds the same bundle as openLanveTra, with TASER_GUN and its own event name.
     */
    fun openTaserGun() {
        AnalyticsUtils.logEvent(this, "click_taser_gun_home", null)

        val feature = Feature.TASER_GUN
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putParcelable("feature", feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putSerializable("feature", feature)
        }
        bundle.putInt("categoryId", 0)
        bundle.putString("categoryName", null)
        AnalyticsUtils.navigate(this, 2131362910, bundle)
    }

    fun scheduleRateApp() {
        // Mark the rate prompt as due once, the first time this runs on a new day
        val date = preferenceStore.sharedPreferences.getString("show_rate_app_date", "") ?: ""
        val now = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())
        if (app.utils.StringUtils.isNullOrEmpty(date) || date != now) {
            preferenceStore.putBoolean("should_show_rate_app", true)
            preferenceStore.sharedPreferences.edit().putString("show_rate_app_date", now).apply()
        }
    }

    fun showRateAppIfDue() {
        val date = preferenceStore.sharedPreferences.getString("show_rate_app_date", "") ?: ""
        val shouldShowRateApp = preferenceStore.sharedPreferences.getBoolean("should_show_rate_app", false)
        val now =
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

        // Shows only on the same day that scheduleRateApp last stamped: a flag raised on an
        // earlier day is ignored once the date strings differ, and an empty stored date never
        // passes.
        if (app.utils.StringUtils.isNullOrEmpty(date) || date != now || !shouldShowRateApp) return

        // Reset should show rate app to false in order not to show it again
        preferenceStore.putBoolean("should_show_rate_app", false)

        val appName: String = getString(2132017243)
        (if (isAdded && !isDetached) {
            RateAppBottomSheetFragment().apply {
                arguments = bundleOf(
                    "email" to "support@mail.example",
                    "appName" to appName
                )
            }
        } else {
            null
        })?.show(childFragmentManager, "RateAppBottomSheetFragment")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a fragment kept on the back stack does not hold on to its destroyed
        // views.
        _binding = null
    }

    /**
     * Final so that every subclass gets the same order: views are built before data is loaded into
     * them.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupData()
    }
}
