// Stand-in for a library's Preconditions under a new name: the same stand-in as checks.Preconditions.
package checks

typealias ArgumentChecks = Preconditions
