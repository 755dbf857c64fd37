// Stand-in for Crashlytics' MiddleOutStrategy under a new name: keeps the first and last frames of
// a trace of more than 1024, dropping the middle.
package trimming;

import stacktrace.TrimmingStrategy;

public class FallbackTrimmer implements TrimmingStrategy {
    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            return elements;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
