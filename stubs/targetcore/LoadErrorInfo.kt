// Stand-in for the myTarget SDK's AdLoadingError: the same stand-in as ads.AdError.
package targetcore

typealias LoadErrorInfo = ads.AdError
