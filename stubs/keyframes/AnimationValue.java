// Stand-in for a value that Lottie's LottieValueCallback gives for every frame (under a new name).
package keyframes;

public interface AnimationValue {
}
