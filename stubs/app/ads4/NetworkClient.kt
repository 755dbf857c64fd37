// Stand-in for the Chartboost SDK's request sender under a second name: the same class as
// DataSource.
package app.ads4

typealias NetworkClient = DataSource
