// Stand-in for the media player's internal playback thread: its message handler.
package player;

import android.os.Handler;

public class PlayerInternal {
    public Handler handler;
}
