// Stand-in for a CameraX piece under a new name (SessionConfigurationCompat).
package params;

public class SessionConfig {
}
