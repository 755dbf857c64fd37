// Stand-in for a media decoder scorer under its R8 name: 1 when the decoder serves the format.
package exocodec;

public interface DecoderScoreProvider {
    int matches(Object info);
}
