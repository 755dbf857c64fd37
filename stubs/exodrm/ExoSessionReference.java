// Stand-in for ExoPlayer's DRM session reference under a new name: a reference that its owner
// keeps until it is released.
package exodrm;

import java.util.HashSet;
import java.util.Set;

public class ExoSessionReference {
    public final Owner owner;
    public final Object eventDispatcher;
    public Session session;
    public boolean released;

    public ExoSessionReference(Owner owner, Object eventDispatcher) {
        this.owner = owner;
        this.eventDispatcher = eventDispatcher;
    }

    /** The session manager that holds the references. */
    public static class Owner {
        public final Set<Object> references = new HashSet<>();
    }

    public interface Session {
        void release(Object eventDispatcher);
    }
}
