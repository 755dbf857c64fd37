// Stand-in for ExoPlayer's DefaultLoadControl under an R8 name: holds the buffer limits.
package Y5;

import Q6.Allocator;

public class BufferPolicy {
    public final Allocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    /**
     * Unlike DefaultLoadControl, whose constructor checks the buffer durations against each other,
     * this stub stores them unchecked.
     */
    public BufferPolicy(Allocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public static void checkGreaterOrEqual(int value, int other, String valueName, String otherName) {
        if (value < other) {
            throw new IllegalArgumentException(valueName + " cannot be less than " + otherName);
        }
    }
}
