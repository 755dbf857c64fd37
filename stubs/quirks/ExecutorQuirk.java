// Stand-in for a CameraX device quirk: executors that must not be called after shutdown.
package quirks;

public final class ExecutorQuirk {
}
