// Stand-in for a CameraX piece under a new name: waits for a repeating request to start.
package app.core;

public class RepeatingRequestWaiter {
    public futures.FutureCompleter startCompleter;
}
