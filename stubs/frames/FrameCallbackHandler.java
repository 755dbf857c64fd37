// Stand-in for a library's frame callback: whether a frame is scheduled, and the frame's work.
package frames;

public class FrameCallbackHandler {
    public boolean scheduled;

    public void onFrame() {
    }
}
