// Stand-in for Firebase Remote Config's fetch handler: the same stand-in as remoteconfig.FetchHandler.
package fetch

typealias ConfigFetcher = remoteconfig.FetchHandler
