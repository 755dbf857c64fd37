// Stand-in for an R8-merged lambda (target, index); case 3: the next id of a type registry (its
// counter counts up from 0).
package app.ads4;

import java.util.concurrent.atomic.AtomicInteger;

import app.prank.feature.SoundCameraHelper;
import mapping.Mapper;

public final class TypeIdLambda implements Mapper {
    public final Object target;
    public final int index;

    public TypeIdLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object key) {
        return ((AtomicInteger) ((SoundCameraHelper) target).getPayload()).getAndIncrement();
    }
}
