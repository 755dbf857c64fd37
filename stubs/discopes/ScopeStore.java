// Stand-in for Koin's ScopeRegistry (under a new name).
package discopes;

import java.util.HashSet;

public class ScopeStore {
    public final Object owner;
    public final HashSet<Object> definitions = new HashSet<>();

    public ScopeStore(Object owner) {
        this.owner = owner;
    }
}
