// Stand-in for an internal class of the myTarget SDK: merges Open Measurement data into a banner's
// viewability data. Open Measurement is not used in this build, so the data stays as it is.
package app.om;

import android.content.Context;

import org.json.JSONObject;

import ad.parser.AdSlot;
import app.tasks.AdChoicesData;

public final class OmDataMerger {
    public OmDataMerger(AdSlot slot, String adUnitId, boolean logErrors, Context context) {
    }

    public AdChoicesData merge(AdChoicesData viewability, JSONObject omData) {
        return viewability;
    }
}
