// Stand-in for an ExoPlayer/Media3 piece under a new name (Format of a video stream).
package videoformat;

public class StreamFormat {
}
