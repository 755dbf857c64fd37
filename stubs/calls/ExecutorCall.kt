// Stand-in for Retrofit's ExecutorCallbackCall under a new name: the same stand-in as http.Request.
package calls

typealias ExecutorCall = http.Request
