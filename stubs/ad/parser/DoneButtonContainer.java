// Stand-in for an internal class of the myTarget SDK: parses the "mediation" section of a response
// into its list of ad networks.
package ad.parser;

import android.content.Context;

import app.holder.ErrorCollector;
import app.holder.LoadState;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the name of each object in the mediation "networks" array that has one into a new
 * decoder, and gives null when none is found.
 */
public final class DoneButtonContainer {
    public final AdParser2 parser;
    public final AdConfig2 config;
    public final AdSlot slot;
    public final Context context;

    public DoneButtonContainer(AdParser2 parser, AdConfig2 config, AdSlot slot, Context context) {
        this.parser = parser;
        this.config = config;
        this.slot = slot;
        this.context = context;
    }

    /** Returns null when the section names no network. */
    public PredefinedDecoder parse(JSONObject mediation, LoadState state) {
        PredefinedDecoder decoder = new PredefinedDecoder();
        readNetworks(mediation, decoder);
        return decoder.items.isEmpty() ? null : decoder;
    }

    public DecoderBuilder build(JSONObject mediation, ErrorCollector error) {
        DecoderBuilder decoder = new DecoderBuilder();
        readNetworks(mediation, decoder);
        return decoder.items.isEmpty() ? null : decoder;
    }

    private static void readNetworks(JSONObject mediation, DecoderBuilder decoder) {
        JSONArray networks = mediation.optJSONArray("networks");
        if (networks == null) {
            return;
        }
        for (int i = 0; i < networks.length(); i++) {
            JSONObject network = networks.optJSONObject(i);
            if (network != null && network.has("name")) {
                decoder.items.add(network.optString("name"));
            }
        }
    }
}
