// Stand-in for ExoPlayer's Subtitle under a new name: captions by time.
package captions;

import java.util.List;

public interface CueTrack {
    int getEventTimeCount();

    long getEventTime(int index);

    int getNextEventTimeIndex(long timeUs);

    List<Caption> getCues(long timeUs);
}
