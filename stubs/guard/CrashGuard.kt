// Stand-in for the Facebook SDK's crash shield under a new name: the same stand-in as
// safety.CrashGuard.
package guard

typealias CrashGuard = safety.CrashGuard
