// Stand-in for ExoPlayer's LoadEventInfo under a new name: what a media load fetched.
package source;

public class LoadInfo {
}
