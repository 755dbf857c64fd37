/*
 * Runs once at process start and wires up the app's shared services in a fixed order. It starts
 * Koin, stores an AdsConfig in Registry, and then activates AppMetrica, AppsFlyer with its ad
 * revenue module, and the Glide factory. Last, it creates a notification channel. The order
 * matters because the `!!` check runs right after Registry.config is set.
 */
package com.lanvetra.pranksounds.funnyjoke

import ads.config.AdsConfig
import app.core.ChannelHelper
import app.core.ConversionListener
import androidx.work.o_2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.bumptech.glide.d_2
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import image.GlideFactory
import notifications.NotificationBuilder
import org.koin.core.context.startKoin
import registry.Registry
import android.app.NotificationManager
import android.os.Build

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        // Koin is started before any other setup in onCreate, so it is the first step after
        // super.onCreate().
        setupKoin()
        Registry.config = AdsConfig()
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(applicationContext, config)
        // Fails fast if the config was not set
        Registry.config!!
        val appsFlyer = AppsFlyerLib.getInstance()
        // AppsFlyer needs init before start; the ConversionListener is passed here so it is
        // attached before tracking begins.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", ConversionListener(false, 2), this)
        appsFlyer.start(this)
        // Debug logging is switched off after start, so the SDK's debug output stays disabled from
        // then on.
        appsFlyer.setDebugLog(false)

        initializeAppsFlyerAdRevenue()
        d_2.a = GlideFactory()
        // Only touches the shared list; its value is not used here
        NotificationBuilder.bitmaps
        createNotificationChannel()
    }

    private fun setupKoin() {
        // o_2 applies the app's declarations to the Koin application
        startKoin(o_2(this, 1))
    }

    private fun createNotificationChannel() {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip this block and no channel is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // prepare() runs before the channel object is fetched on the next line, and this order
            // is kept.
            ChannelHelper.prepare()
            val channel = com.mbridge.msdk.foundation.webview.d_2.e()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initializeAppsFlyerAdRevenue() {
        val afConfig = AppsFlyerAdRevenue.Builder(this).build()
        AppsFlyerAdRevenue.initialize(afConfig)
    }
}
