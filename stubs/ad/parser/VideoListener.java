// Stand-in for an internal interface of the myTarget SDK: follows a video player.
package ad.parser;

public interface VideoListener {
}
