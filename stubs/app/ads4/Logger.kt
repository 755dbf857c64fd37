// Stand-in for the Chartboost SDK's logger (internal, under a new name): writes to logcat only.
// The same class as app.ads4.Logger2, under this name.
package app.ads4

typealias Logger = app.ads4.Logger2
