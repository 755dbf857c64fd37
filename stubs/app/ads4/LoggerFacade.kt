// Stand-in for the Chartboost SDK's logger facade (internal, under a new name).
package app.ads4

object LoggerFacade
