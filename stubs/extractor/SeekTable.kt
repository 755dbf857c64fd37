// Stand-in for a Media3 extractor piece under a new name (FLAC stream info: rate and length).
// The same class as extractor.StreamInfo, under this name.
package extractor

typealias SeekTable = extractor.StreamInfo
