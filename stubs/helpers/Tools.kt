// Stand-in for an R8-merged class of static helpers (myTarget's debug log, kotlin's lazy): the
// same stand-in as util.CoroutineUtils.
package helpers

typealias Tools = util.CoroutineUtils
