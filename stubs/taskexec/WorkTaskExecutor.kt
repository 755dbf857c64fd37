// Stand-in for WorkManager's TaskExecutor: the same stand-in as executor.WorkTaskExecutor.
package taskexec

typealias WorkTaskExecutor = executor.WorkTaskExecutor
