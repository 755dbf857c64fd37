// Stand-in for an R8-merged lambda class under a new name (target, index); index 1 finishes a pending
// task once its result comes.
package handlers;

import app.network.PendingTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Unit> {
    public final Object target;
    public final int index;

    public ResultHandler(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Unit invoke(Object result) {
        if (index == 1) {
            PendingTask task = (PendingTask) target;
            Runnable action = task.action;
            task.action = null;
            if (action != null) {
                action.run();
            }
        }
        return Unit.INSTANCE;
    }
}
