// Stand-in for a synchronous executor: the same stand-in as threading.InlineExecutor.
package executors

typealias InlineExecutor = threading.InlineExecutor
