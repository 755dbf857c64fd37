// Stand-in for the Kotlin metadata reader's FqName: a dotted name, whose root is empty.
package names;

public final class FqName {
    public final String value;

    public FqName(String value) {
        this.value = value;
    }

    public boolean isRoot() {
        return value.isEmpty();
    }

    /** The name without its last segment; the root's parent is the root. */
    public FqName parent() {
        int dot = value.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : value.substring(0, dot));
    }

    @Override
    public String toString() {
        return value;
    }
}
