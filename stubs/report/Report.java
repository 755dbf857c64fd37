// Stand-in for the Facebook SDK's instrument report under its R8 name: a saved crash report file.
package report;

public class Report {
    public final String fileName;
    public final String header;
    public final String content;

    public Report(String fileName) {
        this.fileName = fileName;
        this.header = null;
        this.content = null;
    }

    @Override
    public String toString() {
        return String.valueOf(header) + "\n" + String.valueOf(content);
    }
}
