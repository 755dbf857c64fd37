// Stand-in for ExoPlayer's ExtractorOutput under a new name: where extracted tracks go.
package extract;

public interface ExtractorSink {
    TrackSink track(int id, int type);
}
