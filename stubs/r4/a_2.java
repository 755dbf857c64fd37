// Stand-in for a Facebook SDK class under its R8 name (InstrumentUtility): no reports are kept or sent here.
package r4;

import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    /** The report directory; none here. */
    public static File t() {
        return null;
    }

    /** Reads a stored report; none here. */
    public static JSONObject y(String fileName) {
        return null;
    }

    /** Sends reports; analytics record nothing remote. */
    public static void A(String key, JSONArray reports, com.facebook.c_2 callback) {
    }
}
