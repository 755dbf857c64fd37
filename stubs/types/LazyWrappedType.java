// Stand-in for kotlin-reflect's lazily computed type (under a new name).
package types;

import kotlin.jvm.functions.Function0;

import resolve.MemberScope;

public final class LazyWrappedType implements TypeRef {
    private final Function0<? extends TypeRef> computation;

    public LazyWrappedType(Function0<? extends TypeRef> computation) {
        this.computation = computation;
    }

    public TypeRef computeType() {
        return computation.invoke();
    }

    /** A lazy type is replaced by the type it computes; any other type stays. */
    public static TypeRef wrap(TypeRef type) {
        return type instanceof LazyWrappedType ? wrap(((LazyWrappedType) type).computeType()) : type;
    }

    @Override
    public MemberScope getMemberScope() {
        return computeType().getMemberScope();
    }
}
