// Stand-in for a WorkManager internal under a new name (WorkSpecKt.generationalId): the id of a work spec.
package app.work;

public final class WorkIds {
    private WorkIds() {
    }

    public static WorkId idOf(Object spec) {
        return new WorkId(String.valueOf(spec));
    }

    public static final class WorkId {
        public final String value;

        public WorkId(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof WorkId && ((WorkId) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
