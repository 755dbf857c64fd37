// Stand-in for kotlin-reflect's filtering member scope (under a new name): the inner scope's
// members that pass a test.
package scopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import resolve.MemberScope;

public class FilteringScope {
    public final MemberScope innerScope;
    private final Function1<Object, Boolean> test;

    public FilteringScope(MemberScope innerScope, Function1<Object, Boolean> test) {
        this.innerScope = innerScope;
        this.test = test;
    }

    public List<Object> filter(Collection<?> members) {
        List<Object> kept = new ArrayList<>();
        for (Object member : members) {
            if (test.invoke(member)) {
                kept.add(member);
            }
        }
        return kept;
    }
}
