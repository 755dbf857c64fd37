// Stand-in for the Chartboost SDK's web view protocol under a second name: the same class as
// VideoProtocol.
package app.ads4

typealias VideoPlayer = VideoProtocol
