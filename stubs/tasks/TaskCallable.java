// Stand-in for an R8-merged lambda class of Firebase Remote Config under a new name (index, target,
// argument); index 6 applies config settings (the minimum fetch interval) to the fetch metadata.
package tasks;

import java.util.concurrent.Callable;

import remote.RemoteComponent;
import settings.FetchSettings;

public final class TaskCallable implements Callable<Object> {
    public final int index;
    public final Object target;
    public final Object argument;

    public TaskCallable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (index == 6) {
            RemoteComponent.RemoteSettings config = (RemoteComponent.RemoteSettings) target;
            config.fetcher.metadata.prefs.putLong("minimum_fetch_interval_in_seconds",
                    ((FetchSettings) argument).minimumFetchIntervalSeconds);
        }
        return null;
    }
}
