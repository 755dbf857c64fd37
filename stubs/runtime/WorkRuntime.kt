// Stand-in for WorkManager's WorkManagerImpl: the same stand-in as app.work.WorkManagerHolder.
package runtime

typealias WorkRuntime = app.work.WorkManagerHolder
