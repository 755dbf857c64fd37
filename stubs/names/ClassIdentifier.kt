// Stand-in for the Kotlin metadata reader's ClassId under a second name: the same class.
package names

typealias ClassIdentifier = ClassId
