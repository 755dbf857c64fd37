// Stand-in for ExoPlayer's MediaSource.MediaPeriodId under a new name: the same stand-in as
// tracks.TrackInfo, which the dispatch tasks read back from the event pair.
package source

typealias PeriodId = tracks.TrackInfo
