// Stand-in for an internal class of the myTarget SDK: a player view and its click listener.
package ad.parser;

public class SoundPlayerScreen {
    public ClickListener clickListener;
    /** 0 idle, 1 playing, 2 paused. */
    public int state;

    public void stop() {
        state = 0;
    }

    public interface ClickListener {
        void onClicked();
    }
}
