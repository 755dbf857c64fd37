// Stand-in for a CameraX piece under a new name (an open step of a capture session).
package session;

public class OpenTask {
    public Object session;
}
