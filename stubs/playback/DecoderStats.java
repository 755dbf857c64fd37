// Stand-in for ExoPlayer's DecoderCounters under a new name; no decoder runs here.
package playback;

public class DecoderStats {
}
