// Stand-in for an R8-merged library object that holds only its kind here.
package shared;

public final class IndexedObject {
    public final int kind;

    public IndexedObject(int kind) {
        this.kind = kind;
    }
}
