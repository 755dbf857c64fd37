// Stand-in for the media player's load event info under its R8 name.
package source;

public class LoadEventInfo {
}
