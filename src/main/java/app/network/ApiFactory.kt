/*
 * Supplies one value per invoke, chosen by kind: a resolved ad cache, a new PendingTask, a
 * DefaultSerializer, a SlackApi client, the current time in milliseconds, a ConsentUtils, an empty
 * HashMap, the AppOpenAdHolder instance or a Handler. Kind 3 builds the client step by step: it
 * parses and checks the base URL, sets up an HTTP client, orders the converter and call-adapter
 * factories, checks the SlackApi interface tree, optionally loads service methods and wraps the
 * result in a dynamic proxy.
 */
package app.network

import restclient.BlurRowTask
import restclient.BuiltInConverters
import restclient.Retrofit
import serialization.DefaultSerializer
import converters.GsonConverterFactory
import http.HttpClient
import http.HttpClientBuilder
import http.RetrofitBuilder
import events.EventTracker
import httputil.HeaderFormatter
import android.os.Handler
import com.google.gson.Gson
import di.executors.ServiceLocator
import appopen.AppOpenAdHolder
import app.ads2.ConsentUtils
import slack.api.AuthInterceptor
import slack.api.SlackApi
import adcache.AdCacheManager
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ApiFactory(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // An unknown kind returns Unit instead of throwing, so every Int yields a non-null result.
        return when (kind) {
            0 -> ServiceLocator.instance().resolve(AdCacheManager::class.java).cache()
            1 -> PendingTask()
            2 -> DefaultSerializer()
            // Slack Web API client with a Gson converter and the auth interceptor
            3 -> run {
                val converterFactories = mutableListOf<Any>()
                val callAdapterFactories = mutableListOf<Any>()

                val ok = RetrofitBuilder()
                // The slack.api.url system property, when set, replaces the default base URL.
                ok.parseUrl(null, System.getProperty("slack.api.url", "https://slack.com/api/"))
                val baseUrl = ok.build()
                // The last path segment is empty only when the URL ends in a slash: a base ending
                // in /api/ gives segments [api, ""] and passes, while one ending in /api fails
                // with the message below.
                require("" == baseUrl.pathSegments[baseUrl.pathSegments.size - 1]) {
                    "baseUrl must end in /: $baseUrl"
                }

                converterFactories.add(GsonConverterFactory(Gson()))

                // The connect and call timeouts are both 30 seconds, and AuthInterceptor is added
                // to the client's interceptor list.
                val httpClient = HttpClient(HttpClientBuilder().apply {
                    connectTimeout(30, TimeUnit.SECONDS)
                    callTimeout = HeaderFormatter.duration(30, TimeUnit.SECONDS)
                    interceptors.add(AuthInterceptor())
                })

                val platform = BlurRowTask.platform
                val adapterRegistry = BlurRowTask.adapters
                // Caller call adapters, of which there are none here, come first, followed by the
                // platform defaults.
                val allCallAdapterFactories = ArrayList<Any>(callAdapterFactories)
                val defaultCallAdapterFactories = adapterRegistry.adaptersFor(platform)
                allCallAdapterFactories.addAll(defaultCallAdapterFactories)

                val defaultConverterFactories = adapterRegistry.defaultConverters()
                // The capacity is exact. BuiltInConverters comes first, then the Gson factory,
                // then the defaults, so with 2 defaults the list holds 4 entries in that order.
                val allConverterFactories =
                    ArrayList<Any>(converterFactories.size + 1 + defaultConverterFactories.size)
                allConverterFactories.add(BuiltInConverters(0))
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)

                // Both factory lists are wrapped read-only before Retrofit receives them.
                val retrofit = Retrofit(
                    httpClient,
                    baseUrl,
                    Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories),
                    platform,
                )

                require(SlackApi::class.java.isInterface) { "API declarations must be interfaces." }
                // This is a breadth-first walk over SlackApi and every interface it extends,
                // rejecting any that has generic type parameters. When a super-interface fails,
                // the message also names SlackApi.
                val queue = ArrayDeque<Class<*>>(1)
                queue.add(SlackApi::class.java)
                while (queue.isNotEmpty()) {
                    val candidate = queue.removeFirst()
                    require(candidate.typeParameters.isEmpty()) {
                        buildString {
                            append("Type parameters are unsupported on ").append(candidate.name)
                            if (candidate != SlackApi::class.java) {
                                append(" which is an interface of ").append(SlackApi::class.java.name)
                            }
                        }
                    }
                    queue.addAll(candidate.interfaces)
                }

                // load every declared service method up front
                if (retrofit.validateEagerly) {
                    val methodFilter = BlurRowTask.methodFilter
                    for (method in SlackApi::class.java.declaredMethods) {
                        if (!methodFilter.isIgnored(method) &&
                            !Modifier.isStatic(method.modifiers) &&
                            !method.isSynthetic
                        ) {
                            retrofit.loadServiceMethod(method)
                        }
                    }
                }

                // Calls on the returned SlackApi go to EventTracker, the proxy's invocation
                // handler built around this retrofit.
                Proxy.newProxyInstance(
                    SlackApi::class.java.classLoader,
                    arrayOf<Class<*>>(SlackApi::class.java),
                    EventTracker(retrofit),
                ) as SlackApi
            }
            4 -> System.currentTimeMillis()
            5 -> ConsentUtils()
            6 -> HashMap<Any, Any>()
            // This throws NullPointerException if AppOpenAdHolder.instance is null.
            7 -> AppOpenAdHolder.instance!!
            // The no-argument Handler binds to the calling thread's Looper, so this kind must run
            // on a thread that has one.
            8 -> Handler()
            else -> Unit
        }
    }
}
