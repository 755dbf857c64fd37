// Stand-in for a log tag holder of the Chartboost SDK (internal, under a new name).
// The same class as app.ads4.LogTags, under this name.
package app.ads4

typealias LogTag = app.ads4.LogTags
