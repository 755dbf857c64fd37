// Stand-in for an R8-merged annotation array visitor of the Kotlin metadata reader; it keeps the
// visitor it reports to.
package visitors;

import annotations.ArgumentAdapter;

public final class ArgumentCollector implements ArgumentAdapter {
    public final Object owner;
    public final int kind;

    public ArgumentCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
