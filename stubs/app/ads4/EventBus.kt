// Stand-in for the Chartboost SDK's event bus (internal, under a new name).
package app.ads4

object EventBus
