// Stand-in for a CameraX piece under a new name (a future with its completer).
package processing;

public class SurfaceOutputEntry {
    public futures.FutureCompleter closeCompleter;
}
