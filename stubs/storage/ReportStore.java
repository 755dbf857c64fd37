// Stand-in for the Facebook SDK's report storage under its R8 name: reports are not kept.
package storage;

public final class ReportStore {
    private ReportStore() {
    }

    public static void save(String fileName, String content) {
    }
}
