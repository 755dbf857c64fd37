// Stand-in for kotlin-reflect's MemberScope under a new name: the classifier names it holds, or null
// when it can't tell.
package scopes;

import java.util.Set;

public interface NameScope {
    Set<Object> classifierNames();
}
