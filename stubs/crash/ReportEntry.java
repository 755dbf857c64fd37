// Stand-in for a Crashlytics report under a new name.
package crash;

public class ReportEntry {
    public String reportId;
}
