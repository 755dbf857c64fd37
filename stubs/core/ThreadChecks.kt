// Stand-in for CameraX's Threads main-thread check: the same stand-in as executor.ThreadChecks.
package core

typealias ThreadChecks = executor.ThreadChecks
