// Stand-in for RxJava's Schedulers under a new name.
package schedulers;

import scheduling.IoScheduler;

public final class SchedulerHolder {
    public static final IoScheduler io = new IoScheduler();

    private SchedulerHolder() {
    }
}
