// Stand-in for a library pair class under an R8 name: two values, equal when both are.
// The same class as kotlin.Pair, under this name.
package common

typealias HeaderPair = Pair<Any?, Any?>
