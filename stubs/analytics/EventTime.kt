// Stand-in for the media player's analytics event time under its R8 name.
// The same class as analytics.EventSnapshot, under this name.
package analytics

typealias EventTime = analytics.EventSnapshot
