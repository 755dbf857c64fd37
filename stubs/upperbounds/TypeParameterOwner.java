// Stand-in for kotlin-reflect's type parameter descriptor (under a new name): its default type.
package upperbounds;

import types.TypeRef;

public interface TypeParameterOwner {
    TypeRef defaultType();
}
