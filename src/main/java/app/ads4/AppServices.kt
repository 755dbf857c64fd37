/*
 * Holds the application and context, and exposes services as lazy values that are each built on
 * first read of their delegate. Most are made by ServiceFactory, which is given this object and an
 * index, and the rest by LazyFactory constants. The typed getters cast the untyped values back to
 * their types.
 */
package app.ads4

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler

class AppServices(
    val application: Application,
    val context: android.content.Context
) {
    /**
     * Default lazy() locks, so each service is built only once, even across threads.
     */
    val sharedPreferencesDelegate: Lazy<Any?> = lazy(ServiceFactory(this, 5))
    val fileStore: Lazy<Any?> = lazy(ServiceFactory(this, 7))
    val sharedInstance: Lazy<Any?> = lazy(LazyFactory.SHARED_INSTANCE)
    val uiHandlerDelegate: Lazy<Any?> = lazy(LazyFactory.MAIN_HANDLER)
    val analytics: Lazy<Any?> = lazy(ServiceFactory(this, 8))
    val l3Provider: Lazy<Any?> = lazy(LazyFactory.L3_PROVIDER)
    val imageLoader: Lazy<Any?> = lazy(ServiceFactory(this, 4))
    val jsonParser: Lazy<Any?> = lazy(ServiceFactory(this, 6))
    val keyValueStore: Lazy<Any?> = lazy(ServiceFactory(this, 9))
    val logger: Lazy<Any?> = lazy(ServiceFactory(this, 3))
    val metricsClient: Lazy<Any?> = lazy(ServiceFactory(this, 2))
    val networkClient: Lazy<Any?> = lazy(ServiceFactory(this, 1))
    val ownerResolver: Lazy<Any?> = lazy(ServiceFactory(this, 0))

    /**
     * Throws if the built value is null or not SharedPreferences, while getUiHandler's nullable
     * cast lets null through.
     */
    fun getSharedPreferences(): SharedPreferences =
        sharedPreferencesDelegate.value as SharedPreferences
    fun getUiHandler(): Handler? =
        uiHandlerDelegate.value as Handler?

    /** The main-thread handler, under the name the DI providers use. */
    fun uiHandler(): Handler? = getUiHandler()
}
