// Stand-in for an ExoPlayer/Media3 class under its R8 name (MediaCodecUtil.ScoreProvider).
package l1;

public interface r_2<T> {
    int b(T value);
}
