// Stand-in for Guava's ImmutableList under a new name: the same stand-in as lists.ListUtils.
package collect

typealias FrozenList = lists.ListUtils
