package app.calls

import app.calldata.CallDataSource
import app.garrolor.ApplicationContextHolder

/** Call models: the local ones in the database, and the app context that downloads use. */
class CallRepository(@JvmField val callDao: CallDataSource, @JvmField val remoteSource: ApplicationContextHolder) {
    /** The same DAO, under the name the call list reads it by. */
    val dao: CallDataSource
        get() = callDao
}
