// Stand-in for Material's ClearTextEndIconDelegate under a new name: animates the end icon in or out.
package endicon;

public interface EndIconAnimator {
    void animate(boolean show);
}
