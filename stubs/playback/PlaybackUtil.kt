// Stand-in for Media3's Util.SDK_INT under a new name.
// The same class as media.MediaUtil, under this name.
package playback

typealias PlaybackUtil = media.MediaUtil
