// Stand-in for the Chartboost SDK's video download manager (internal, under a new name):
// downloads nothing.
package app.ads4;

public class DownloadManager {
    /** The cached data source the player reads videos through; none, as nothing is downloaded. */
    public Object cacheDataSourceFactory;
}
