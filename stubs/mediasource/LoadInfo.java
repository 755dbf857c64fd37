// Stand-in for an ExoPlayer/Media3 piece under a new name (MediaLoadData).
package mediasource;

public class LoadInfo {
}
