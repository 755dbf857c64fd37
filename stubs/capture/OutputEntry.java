// Stand-in for a CameraX piece under a new name (SurfaceEdge): one output of a surface processor,
// its surface provider and the surface it hands out.
package capture;

public class OutputEntry {
    public interface Provider {
        void detach();
    }

    public interface Output {
        void invalidate();
    }

    public Provider provider;
    public Output output;
    public boolean isClosed;
}
