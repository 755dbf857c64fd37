// Stand-in for an internal class of the myTarget SDK: whether its ExoPlayer-based player can be used.
// ExoPlayer is not in this build.
package ad.parser;

public final class PlayerSupport {
    public static boolean exoAvailable = false;

    private PlayerSupport() {
    }
}
