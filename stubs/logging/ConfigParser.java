// Stand-in for a library logging helper: the log tag for a component.
package logging;

public final class ConfigParser {
    private ConfigParser() {
    }

    public static String tag(String component) {
        return "TRuntime." + component;
    }
}
