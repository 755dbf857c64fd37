package app.settings

import K2.w_2
import L7.g_2
import ad.parser.TaggedWrapper
import android.content.Context
import app.tasks.TaskQueue
import eb.k
import remote.RemoteFetcher
import sessions.BlurRowTask
import sessions.DataStoreNames

/**
 * Provides the rollout fraction, read from a local source first and from a remote source second.
 */
class RolloutConfig(
    firebaseApp: g_2,
    configProvider: k,
    remoteProvider: k,
    remoteFetcher: RemoteFetcher
) {

    /**
     * Both sources are assigned once in init and never replaced; getRolloutFraction always asks
     * localSource first.
     */
    val localSource: RolloutSource
    val remoteSource: RolloutSource

    init {
        // Called on the app before its application context is read
        firebaseApp.a()
        val context = firebaseApp.a
        // The same dataSource instance feeds both the TaskQueue and the remote source.
        val dataSource = BlurRowTask.create(firebaseApp)

        localSource = TaggedWrapper(context)
        val taskQueue = TaskQueue(dataSource, configProvider)
        val store = context.dataStore
        remoteSource = RemoteRolloutSource(remoteProvider, remoteFetcher, dataSource, taskQueue, store)
    }

    /**
     * Retrieves the rollout fraction.
     * Returns the valid local value if present, otherwise the valid remote value, otherwise 1.0.
     */
    fun getRolloutFraction(): Double {
        // 1. Check Local Source (Priority)
        // We only honor the local source if it returns a value valid for use as a rollout fraction (0.0 - 1.0).
        val localRate = localSource.getSamplingRate()?.toDouble()
        // The range is inclusive, so 0.0 and 1.0 are accepted; NaN fails the check and falls
        // through to the remote source.
        if (localRate != null && localRate in 0.0..1.0) {
            return localRate
        }

        // 2. Check Remote Source
        // If local is missing or invalid, we check remote.
        // Again, we validate the range.
        val remoteRate = remoteSource.getSamplingRate()?.toDouble()
        // A remote value such as 1.5 or -0.1 is rejected here, giving the default 1.0.
        if (remoteRate != null && remoteRate in 0.0..1.0) {
            return remoteRate
        }

        // 3. Default Fallback
        // If neither source provides a valid rate, default to 100% (1.0).
        return 1.0
    }

    /**
     * Updates the local source, then the remote source.
     */
    suspend fun refresh() {
        // These run in sequence, so if the local refresh throws, the remote source is not
        // refreshed.
        localSource.resumeOnCancel()
        remoteSource.resumeOnCancel()
    }

    companion object {
        /**
         * Declaring the delegate in the companion creates it once per class, not once per
         * RolloutConfig.
         */
        private val Context.dataStore by w_2.p(TaggedWrapper(Migrations.instance, 4), DataStoreNames.settingsName)
    }
}
