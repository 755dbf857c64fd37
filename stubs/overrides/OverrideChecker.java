// Stand-in for kotlin-reflect's overriding util (under a new name): an inherited member that no
// declared member of the same name overrides is passed on as it is.
package overrides;

import java.util.Collection;

import descriptors.CallableMember;
import descriptors.ClassMember;
import names.Name;
import scopes.FakeOverrideCollector;

public final class OverrideChecker {
    public static final OverrideChecker DEFAULT = new OverrideChecker();

    public void generateOverrides(Name name, Collection<? extends CallableMember> inherited, Collection<?> declared,
            ClassMember owner, FakeOverrideCollector collector) {
        if (!declared.isEmpty()) {
            // Signatures are not compared here: a declared member of the name overrides them all.
            return;
        }
        for (CallableMember member : inherited) {
            collector.addFakeOverride(member);
        }
    }
}
