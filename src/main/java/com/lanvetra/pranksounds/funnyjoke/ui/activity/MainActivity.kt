/*
 * Single activity that applies a saved app language before any view is inflated, hosts navigation
 * and hands notification launch data to the shared DetailViewModel. attachBaseContext swaps in the
 * localized context first. onCreate then inflates the layout, looks up the NavController and
 * passes the notification extras on, and later navigation goes through that controller. The
 * start-ad, pause and resume paths create the process-wide AdManager.instance on demand.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.activity

import ads.manager.AdManager

import analytics.AnalyticsLogger

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import callbacks.AdResultCallback

import com.lanvetra.pranksounds.funnyjoke.R
import com.ironsource.mediationsdk.IronSource
import com.vungle.ads.l

import databinding.ActivityMainBinding

import host.ActivityHost

import java.util.Locale

import locale.LocaleManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.prank.feature.DetailViewModel
import app.ui.helpers.IncomingCallFragmentArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.VideoCallStatus

/**
 * Main activity hosting the navigation host fragment.
 */
class MainActivity : AppCompatActivity(), ActivityHost {
   /**
    * Null until onCreate finds the NavHostFragment, and stays null if that lookup fails.
    */
   private var navController: NavController? = null

    private val viewModel: DetailViewModel by viewModel()

    /**
     * Runs before onCreate, so every resource lookup here uses the language saved under
     * pref_language_code. It also replaces the process-wide default locale list. With none saved,
     * the device's language stays.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            val language = LocaleManager(it).sharedPreferences.getString("pref_language_code", null)
            // Null and empty both mean no saved choice, so the unchanged base context is used.
            if (language.isNullOrEmpty()) return@let it
            var context: Context = it
            val locale = Locale(language)
            val resources = context.resources
            val configuration = resources.configuration
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            // From API 25 a new context is built from the changed configuration; older versions
            // update the existing Resources in place instead.
            if (Build.VERSION.SDK_INT >= 25) {
                context = context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            ContextWrapper(context)
        })
    }

    fun showFullStartAd() {
        val afterAd = l(this, 19)
        // AdManager.instance is a lazily created shared instance, and the same null check recurs
        // in onPause, onResume and AddNewCallModelFragment, so whichever runs first creates it.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        val adManager = AdManager.instance!!
        val adCallback = AdResultCallback(afterAd, 4)

        val placementId = "full_start"
        // If isAdEnabled holds for full_start, the interstitial manager shows the ad directly;
        // otherwise loadAndShow is used, with the same callback in both paths.
        if (AdManager.isAdEnabled(this, placementId)) {
            adManager.interstitialManager.show(this, placementId, adCallback)
        } else {
            adManager.interstitialManager.loadAndShow(this, placementId, adCallback)
        }
    }


    /** Loads the data the first screens show, once the start ad is over. */
    fun loadInitialData() {
        viewModel.loadDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing navHost fragment or a fragment of another type throws here; the error is only
        // printed, navController stays null, and the later navigate calls do nothing.
        try {
            val nhf = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            navController = nhf.navController
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Feature id, category id and icon name from a persistent-notification tap; on an ordinary
        // launch the absent extras give empty strings and 0.
        viewModel.titleState.j(
            Triple(
                intent.getStringExtra("feature_id_from_persistent_notification").orEmpty(),
                intent.getIntExtra("category_id_from_persistent_notification", 0),
                intent.getStringExtra("icon_name_from_persistent_notification").orEmpty()
            )
        )
        // An id extra marks a notification launch; onCreate runs again with the same intent when
        // the activity is recreated, so click_noti can be logged again then.
        if (intent.getStringExtra("id") != null) {
            AnalyticsLogger.logEvent(this, "click_noti", null, 12)
        }

    }

    /** Opens the ringing screen of the fake call that was tapped in the call list. */
    fun openDetailFragment(view: View, model: CallModel) {
        // The bundle carries the chosen model with 0 and VideoCallStatus.INCOMING for the incoming
        // call screen.
        val args = IncomingCallFragmentArgs(model, 0, VideoCallStatus.INCOMING).toBundle()
        navController?.navigate(R.id.incomingCallFragment, args)
    }

    companion object {
        const val initialValue = 0
    }


    override fun onPause() {
        super.onPause()
        // Keeps AdManager.instance present across pause and resume, because ad code elsewhere
        // reads it with !!.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        // IronSource is told of pause and resume in step with this activity.
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        IronSource.onResume(this)
    }



}
