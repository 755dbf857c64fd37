// Stand-in for Retrofit's Call under a new name: the same stand-in as http.ApiCall.
package calls

typealias RemoteCall = http.ApiCall
