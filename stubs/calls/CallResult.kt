// Stand-in for Retrofit's Response under a new name: the same stand-in as http.Response, which the
// dispatch tasks hand to the callback.
package calls

typealias CallResult = http.Response
