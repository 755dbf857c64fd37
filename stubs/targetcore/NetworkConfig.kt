// Stand-in for the myTarget SDK's MediationAdNetwork: the same stand-in as ad.parser.NetworkRequest.
package targetcore

typealias NetworkConfig = ad.parser.NetworkRequest
