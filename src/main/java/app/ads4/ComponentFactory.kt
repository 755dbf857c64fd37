/*
 * Acts as a zero-argument lambda whose invoke() creates or fetches one session object chosen by
 * label. It pulls dependencies from the shared AdSessionContext, either through its accessor
 * methods or by reading the value of its LazyValue fields. Labels 6 to 8 return existing values
 * instead of building new ones, and the last branch wraps them so AdPlacement gets three lazies
 * rather than values.
 */
package app.ads4

import a8.CoroutineUtils
import lang.LazyValue
import kotlin.jvm.internal.Lambda
import functions.BannerListener

/**
 * Builds the session component selected by [label] from [sessionContext].
 */
class ComponentFactory(
    @JvmField val sessionContext: AdSessionContext,
    @JvmField val label: Int
) : Lambda<Any>(0), BannerListener {

    /**
     * Branches 0 to 5 build a new object on every call, so calling twice gives two instances.
     */
    override fun invoke(): Any {
        return when (label) {
            0 -> {
                val applicationContext = sessionContext.application.applicationContext
                AppServices(sessionContext.application, applicationContext)
            }
            1 -> {
                val appServices = sessionContext.appServices()
                // Lazy fields are stored loosely typed and cast on read, so a field holding
                // another type throws ClassCastException here.
                val executorHolder = (sessionContext.executorHolderLazy as LazyValue<*>).value as ExecutorHolder
                val networkRepository = (sessionContext.networkRepositoryLazy as LazyValue<*>).value as NetworkRepository
                val placement = sessionContext.placement()
                AdSessionConfig(appServices, executorHolder, networkRepository, placement)
            }
            2 -> {
                val appServices = sessionContext.appServices()
                val sessionConfig = sessionContext.sessionConfig()
                AdConfig3(appServices, sessionConfig)
            }
            3 -> {
                val appServices = sessionContext.appServices()
                val placement = sessionContext.placement()
                NetworkRepository(appServices, placement)
            }
            4 -> {
                val appServices = sessionContext.appServices()
                val sessionConfig = sessionContext.sessionConfig()
                val placement = sessionContext.placement()
                ComponentHolder(appServices, sessionConfig, placement)
            }
            5 -> {
                val appServices = sessionContext.appServices()
                val executorHolder = (sessionContext.executorHolderLazy as LazyValue<*>).value as ExecutorHolder
                val sessionConfig = sessionContext.sessionConfig()
                val adConfig3 = (sessionContext.adConfigLazy as LazyValue<*>).value as AdConfig3
                val placement = sessionContext.placement()
                AdRepository(appServices, executorHolder, sessionConfig, adConfig3, placement)
            }
            6 -> sessionContext.appServices()
            7 -> sessionContext.sessionConfig()
            // Reaches the data source through two lazies: first the network repository's value,
            // then its dataSourceLazy.
            8 -> ((sessionContext.networkRepositoryLazy as LazyValue<*>).value as NetworkRepository).dataSourceLazy.value as DataSource
            else -> {
                // Any label other than 0 to 8 lands here; each lazy wraps a new factory for label
                // 6, 7 or 8 rather than a value already read from the context.
                val appServicesLazy = CoroutineUtils.lazy(ComponentFactory(sessionContext, 6))
                val sessionConfigLazy = CoroutineUtils.lazy(ComponentFactory(sessionContext, 7))
                val dataSourceLazy = CoroutineUtils.lazy(ComponentFactory(sessionContext, 8))
                AdPlacement(appServicesLazy, sessionConfigLazy, dataSourceLazy)
            }
        }
    }
}
