// Stand-in for a CameraX camera control under a new name: whether it is active, a request kept
// while inactive, and the completer of its running request.
package app.tasks2;

public class ActiveStateControl {
    public boolean isActive;
    public boolean hasPendingRequest;
    public Object controller;
    public Object completer;
}
