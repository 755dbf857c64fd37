// Stand-in for an animated image loader's playing drawable under a new name: its state (0 ready,
// 1 playing) and the callbacks told when the animation ends.
package drawables;

import java.util.List;

public class Result {
    public int state;
    public List<Object> callbacks;
}
