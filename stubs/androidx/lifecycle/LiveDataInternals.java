// Reaches LiveData's package-private post state, which an R8-merged copy of its post-value
// runnable (ads.tasks.QueuedTaskRunnable kind 22) uses.
package androidx.lifecycle;

public final class LiveDataInternals {
    private LiveDataInternals() {
    }

    /** The posted value, leaving NOT_SET behind, so a later post starts anew. */
    public static Object takePending(LiveData<?> liveData) {
        synchronized (liveData.mDataLock) {
            Object pending = liveData.mPendingData;
            liveData.mPendingData = LiveData.NOT_SET;
            return pending;
        }
    }

    @SuppressWarnings("unchecked")
    public static void setValue(LiveData<?> liveData, Object value) {
        ((LiveData<Object>) liveData).setValue(value);
    }
}
