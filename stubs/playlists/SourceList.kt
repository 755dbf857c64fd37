// Stand-in for ExoPlayer's MediaSourceList under a new name: the same stand-in as playback.Wrapper
// (target is its event listener, eventHandler the handler events are posted on).
package playlists

typealias SourceList = playback.Wrapper
