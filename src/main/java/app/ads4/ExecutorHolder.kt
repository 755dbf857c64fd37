package app.ads4

import java.util.concurrent.ScheduledExecutorService

class ExecutorHolder {
    val workerExecutor: Lazy<Any?> = lazy(LazyFactory.threadPoolExecutorProvider)
    val backgroundExecutorDelegate: Lazy<Any?> = lazy(LazyFactory.scheduledExecutorProvider)

    /**
     * First call creates the executor; a wrong type throws ClassCastException.
     */
    fun getBackgroundExecutor(): ScheduledExecutorService =
        backgroundExecutorDelegate.value as ScheduledExecutorService
}
