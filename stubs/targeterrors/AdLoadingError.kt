// Stand-in for the myTarget SDK's IAdLoadingError: the same stand-in as ads.AdError.
package targeterrors

typealias AdLoadingError = ads.AdError
