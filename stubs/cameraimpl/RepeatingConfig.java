// Stand-in for CameraX's metering-repeating use case config (under a new name).
package cameraimpl;

public class RepeatingConfig {
}
