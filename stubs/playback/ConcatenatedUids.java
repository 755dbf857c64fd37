// Stand-in for ExoPlayer's AbstractConcatenatedTimeline under a new name, whose static state is
// read before a playlist period uid (a pair of the source uid and the child's uid) is made.
package playback;

public final class ConcatenatedUids {
    public static int seed;

    private ConcatenatedUids() {
    }
}
