// Stand-in for Guava/CameraX's list future (Futures.allAsList / successfulAsList) under an R8 name:
// done once every input future is done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListenableFutureTask extends ResultFuture<List<Object>> {

    /** With allMustSucceed false, a failed input gives null in its place instead of failing all. */
    public ListenableFutureTask(List<? extends ResultData<?>> futures, boolean allMustSucceed, Executor executor) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < futures.size(); i++) {
            values.add(null);
        }
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            complete(values);
        }
        for (int i = 0; i < futures.size(); i++) {
            ResultData<?> input = futures.get(i);
            int index = i;
            input.addListener(() -> {
                try {
                    synchronized (values) {
                        values.set(index, input.get());
                    }
                } catch (Exception e) {
                    if (allMustSucceed) {
                        completeExceptionally(e);
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    complete(values);
                }
            }, executor);
        }
    }
}
