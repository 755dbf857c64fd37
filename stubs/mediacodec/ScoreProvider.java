// Stand-in for a media codec scorer under its R8 name: 1 when the codec serves the format.
package mediacodec;

public interface ScoreProvider {
    int matches(Object info);
}
