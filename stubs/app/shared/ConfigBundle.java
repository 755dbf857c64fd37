// Stand-in for an ad SDK's parsed configuration: its configs, ad units, placements and ad items.
package app.shared;

import java.util.List;
import java.util.Map;

public class ConfigBundle {
    public Object configs;
    public Map<String, List<Object>> units;
    public Map<String, Object> placements;
    public Object adItems;
}
