// Stand-in for a camera library's control options.
package camerasettings;

public final class ControlOptions {
}
