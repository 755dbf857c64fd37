// Stand-in for Firebase Installations (under a new name).
package installs;

public class InstallIdProvider {
}
