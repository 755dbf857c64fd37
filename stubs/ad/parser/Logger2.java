// Stand-in for an internal class of the myTarget SDK: a video view's play state and the listener
// of its clicks. No video plays here.
package ad.parser;

public class Logger2 {
    public Object listener;
    public boolean playing;
    public boolean paused;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }
}
