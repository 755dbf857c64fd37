// Stand-in for Koin's Scope.get under the parameter names the app's merged definitions use.
package app.di

import app.queue.TaskHost
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The instance of javaClass from the host's scope. */
fun <T> TaskHost.get(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, javaClass: KClass<*>): T =
    a(qualifier, parameters, javaClass)
