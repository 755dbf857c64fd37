// Stand-in for kotlin.Unit under an R8 name: the real Unit.
package lang

typealias Unit = kotlin.Unit
