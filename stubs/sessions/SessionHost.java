// Stand-in for a CameraX camera2 session holder under a new name (only passed along here).
package sessions;

public class SessionHost {
}
