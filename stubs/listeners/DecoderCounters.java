// Stand-in for the media player's decoder counters under its R8 name.
package listeners;

public class DecoderCounters {
    public int droppedBufferCount;
    public int skippedBufferCount;
}
