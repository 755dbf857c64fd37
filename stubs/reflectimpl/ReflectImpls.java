// Stand-in for kotlin-reflect's UtilKt (asKCallableImpl, asKPropertyImpl) under a new name: the
// implementation behind a reflected function or property, or null when it has none.
package reflectimpl;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import kotlin.Lazy;

public final class ReflectImpls {
    private ReflectImpls() {
    }

    /** KCallableImpl: calls go through its invoker. */
    public interface Callable {
        Invoker invoker();
    }

    /** Caller: the Java member it calls. */
    public interface Invoker {
        Member member();
    }

    /** KPropertyImpl: its backing field, found on first use. */
    public interface Property {
        Lazy<Field> getFieldHolder();
    }

    public static Callable asCallableImpl(Object function) {
        return function instanceof Callable ? (Callable) function : null;
    }

    public static Property asPropertyImpl(Object property) {
        return property instanceof Property ? (Property) property : null;
    }
}
