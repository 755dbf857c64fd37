// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (and its Builder) under a new name.
package settings;

public class FetchSettings {
    public long minimumFetchIntervalSeconds = remoteconfig.FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
