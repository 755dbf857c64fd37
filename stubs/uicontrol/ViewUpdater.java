// Stand-in for a library's deferred view refresh.
package uicontrol;

public class ViewUpdater {
    public final Target target;

    public ViewUpdater(Target target) {
        this.target = target;
    }

    public interface Target {
        void refresh();
    }
}
