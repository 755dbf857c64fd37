// Stand-in for Crashlytics' report queue under a new name: its send rate and back-off; nothing is
// sent here.
package reports;

import java.util.concurrent.atomic.AtomicInteger;

public class ForcedEventSender {
    public final RateState rateState = new RateState();
    public double ratePerMinute = 10.0;
    public double backoffBase = 2.0;

    public static class RateState {
        public final AtomicInteger counter = new AtomicInteger();
    }

    public void sendReport(crash.ReportEntry report, com.google.android.gms.tasks.TaskCompletionSource<?> completion) {
    }

    public int backoffStep() {
        return 0;
    }
}
