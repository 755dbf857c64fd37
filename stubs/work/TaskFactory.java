// Stand-in for an R8-merged ad SDK factory (kind 23: download jobs of the download manager).
package work;

public final class TaskFactory {
    public final Object target;
    public final int kind;

    public TaskFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
