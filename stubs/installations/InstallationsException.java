// Stand-in for Firebase Installations under a new name; no server is reached here.
package installations;

public class InstallationsException extends Exception {
    public InstallationsException() {
        super("Firebase Installations is not available");
    }
}
