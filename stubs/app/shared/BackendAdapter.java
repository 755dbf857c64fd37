// Stand-in for an R8-merged library class (by kind) that wraps a storage backend; only made here.
package app.shared;

public class BackendAdapter {
    public final Object backend;
    public final int kind;

    public BackendAdapter(Object backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }
}
