// Stand-in for a library's tracked phantom reference, cleaned up once collected.
package refs;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class TrackedReference extends PhantomReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
