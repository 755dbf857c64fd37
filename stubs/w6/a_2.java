// Stand-in for an ExoPlayer/Media3 class under its R8 name (Id3Decoder.FramePredicate).
package w6;

public interface a_2 {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
