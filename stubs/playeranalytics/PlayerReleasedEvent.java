// Stand-in for ExoPlayer's player-released analytics event under a new name.
package playeranalytics;

public final class PlayerReleasedEvent {
    public final Object eventTime;

    public PlayerReleasedEvent(Object eventTime) {
        this.eventTime = eventTime;
    }
}
