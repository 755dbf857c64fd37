// Stand-in for a library animation target under a new name.
package views;

public class AnimationTarget {
}
