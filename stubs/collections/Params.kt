// Stand-in for kotlin.collections' mapOf under a new name: event parameters.
package collections

fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
