// Stand-in for the media player's Assertions under a new name: the same stand-in as
// mediautil.Assertions.
package platform

typealias Require = mediautil.Assertions
