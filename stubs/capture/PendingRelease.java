// Stand-in for a CameraX piece under a new name: a resource released later.
package capture;

public interface PendingRelease {
    void release();
}
