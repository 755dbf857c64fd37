// Stand-in for kotlin-reflect's callable member descriptor (under a new name): a named member.
package descriptors;

import names.Name;

public interface CallableMember {
    Name getName();
}
