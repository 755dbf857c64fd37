// Stand-in for a piece of Google's datatransport library under a new name (TransportScheduleCallback).
package schedule;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
