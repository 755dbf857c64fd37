// Stand-in for an ad SDK's full-screen action holder: what back does while it shows.
package actions;

public interface ActionHolder {
    void handleBack();
}
