// Stand-in for the Chartboost SDK's scheduler (internal, under a new name).
package app.ads4

object Scheduler
