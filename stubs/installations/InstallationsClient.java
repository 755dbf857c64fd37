// Stand-in for Firebase Installations under a new name; no server is reached here, so registering and refreshing fail and listeners hear the failure.
package installations;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class InstallationsClient {
    public static final Object generateLock = new Object();

    public final App app;
    public final Store store = new Store();
    public final Validator validator = new Validator();
    public final List<Object> listeners = new ArrayList<>();
    public String cachedId;

    public InstallationsClient(Context context) {
        this.app = new App(context);
    }

    public static class App {
        public final Context context;

        App(Context context) {
            this.context = context;
        }

        public void ensureActive() {
        }
    }

    /** A stored installation entry: its id and registration status. */
    public static class Entry {
        public String id;
        public int status = 3;
    }

    /** The stored entry; kept in memory here. */
    public static class Store {
        private Entry entry = new Entry();

        public synchronized Entry read() {
            return entry;
        }

        public synchronized void write(Entry updated) {
            entry = updated;
        }
    }

    public static class Validator {
        public boolean isExpired(Entry entry) {
            return true;
        }
    }

    public Entry register(Entry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public Entry refreshToken(Entry entry) throws InstallationsException {
        throw new InstallationsException();
    }

    public void notifySuccess(Entry entry) {
    }

    public void notifyFailure(Exception error) {
    }
}
