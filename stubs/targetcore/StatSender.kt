// Stand-in for the myTarget SDK's stat sender: the same stand-in as ad.parser.AdUnit.
package targetcore

typealias StatSender = ad.parser.AdUnit
