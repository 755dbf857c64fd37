// Stand-in for an R8-merged lambda of Room's RxRoom (kind 27): maps each invalidation signal to the
// query's Maybe.
package lambdas;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

public final class TaggedFunction implements Function<Object, MaybeSource<?>> {
    public final Object target;
    public final int kind;

    public TaggedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public MaybeSource<?> apply(Object signal) {
        return (MaybeSource<?>) target;
    }
}
