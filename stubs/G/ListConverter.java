// Stand-in for an ad SDK's list writer: a unit list as a JSON array.
package G;

import org.json.JSONArray;

import java.util.List;

public final class ListConverter {
    private ListConverter() {
    }

    public static JSONArray toArray(List<?> list) {
        return new JSONArray(list);
    }
}
