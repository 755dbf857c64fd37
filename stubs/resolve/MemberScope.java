// Stand-in for kotlin-reflect's member scope (under a new name): the members a type contributes.
package resolve;

import java.util.Collection;

public interface MemberScope {
    Collection<Object> getContributedDescriptors();
}
