// Stand-in for the media player's listener under its R8 name.
package player;

public interface PlayerListener {
    void onMetadata(androidx.media3.common.Metadata metadata);
}
