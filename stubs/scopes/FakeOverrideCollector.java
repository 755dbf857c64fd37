// Stand-in for kotlin-reflect's override strategy of a scope (under a new name): collects the
// inherited members that the class does not override.
package scopes;

import java.util.List;

import descriptors.CallableMember;

public class FakeOverrideCollector {
    public final List<Object> result;
    public final DeclaredFunctionsScope scope;

    public FakeOverrideCollector(List<Object> result, DeclaredFunctionsScope scope) {
        this.result = result;
        this.scope = scope;
    }

    public void addFakeOverride(CallableMember member) {
        result.add(member);
    }
}
