/*
 * Holds a worker executor and a scheduled executor, each built lazily. Only the scheduled one has
 * a typed getter, and its cast throws if the provider returns another type.
 */
package app.ads4

import java.util.concurrent.ScheduledExecutorService

class ExecutorHolder {
    val workerExecutor: Lazy<Any?> = lazy(LazyFactory.THREAD_POOL_EXECUTOR_PROVIDER)
    val backgroundExecutorDelegate: Lazy<Any?> = lazy(LazyFactory.SCHEDULED_EXECUTOR_PROVIDER)

    fun getBackgroundExecutor(): ScheduledExecutorService =
        backgroundExecutorDelegate.value as ScheduledExecutorService
}
