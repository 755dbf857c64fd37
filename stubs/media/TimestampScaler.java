// Stand-in for a Media3 extractor piece under a new name (a seek table's time-to-sample mapping).
package media;

public interface TimestampScaler {
    long scaleTimestamp(long timestampUs);
}
