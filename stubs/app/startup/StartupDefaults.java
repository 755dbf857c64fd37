// Stand-in for the value of a merged startup callable (Facebook SDK init tasks) that has no work
// of its own: it yields nothing.
package app.startup;

public final class StartupDefaults {
    public static final Object VALUE = null;

    private StartupDefaults() {
    }
}
