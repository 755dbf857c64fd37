// Stand-in for an ad SDK's placement encoder: a placement as JSON; it is kept as read.
package D;

public final class ConfigEncoder {
    private ConfigEncoder() {
    }

    public static Object encode(Object placement) {
        return placement;
    }
}
