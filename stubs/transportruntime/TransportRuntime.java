// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (TransportRuntime): nothing is uploaded here.
package transportruntime;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        public void logAndUpdateState(TransportJob job, int attemptNumber) {
        }
    }
}
