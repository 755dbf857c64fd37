// Stand-in for an ExoPlayer/Media3 class under its R8 name (an event sender passed through unchanged).
package m6;

public class o_2 {
}
