// Stand-in for androidx.customview's ViewDragHelper under a new name: its drag state.
package ads.tasks;

public class DragHelper {
    /** 0 idle, 1 dragging, 2 settling. */
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
