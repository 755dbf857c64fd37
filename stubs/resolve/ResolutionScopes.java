// Stand-in for kotlin-reflect's resolution scope helpers (under a new name).
package resolve;

import java.util.Collection;

public final class ResolutionScopes {
    private ResolutionScopes() {
    }

    /** Everything the scope contributes; no kind filter is applied here. */
    public static Collection<Object> contributedDescriptors(MemberScope scope, Object kindFilter, int defaults) {
        return scope.getContributedDescriptors();
    }
}
