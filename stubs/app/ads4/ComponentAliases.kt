// Stand-ins for component names of the Chartboost SDK's DI (internal): the same classes under the
// names the holders use.
package app.ads4

typealias AndroidComponent = AppServices

typealias ApplicationComponent = AdSessionConfig
