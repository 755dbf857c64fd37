// Stand-in for Crashlytics' StackTraceTrimmingStrategy under a new name.
package stacktrace;

public interface TrimmingStrategy {
    StackTraceElement[] filterStackTrace(StackTraceElement[] elements);
}
