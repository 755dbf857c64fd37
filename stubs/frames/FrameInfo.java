// Stand-in for Lottie's LottieFrameInfo under a new name: where an animation frame lies between
// two keyframes.
package frames;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
