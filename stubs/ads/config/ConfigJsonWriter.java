// Stand-in for an ad SDK's configuration writer: the configs as JSON; they are kept as read.
package ads.config;

public final class ConfigJsonWriter {
    private ConfigJsonWriter() {
    }

    public static Object write(Object configs) {
        return configs;
    }
}
