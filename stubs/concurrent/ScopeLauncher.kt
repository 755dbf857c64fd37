// Stand-in for kotlinx.coroutines' scope builders under a new name; hands on to the real ones.
// The same class as coroutines.Builders, under this name.
package concurrent

typealias ScopeLauncher = coroutines.Builders
