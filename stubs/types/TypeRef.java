// Stand-in for kotlin-reflect's KotlinType (under a new name): a type and the members it has.
package types;

import resolve.MemberScope;

public interface TypeRef {
    MemberScope getMemberScope();
}
