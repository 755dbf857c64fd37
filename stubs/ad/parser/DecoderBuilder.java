// Stand-in for an internal class of the myTarget SDK: the mediation section of a response, a list
// of ad network entries.
package ad.parser;

import java.util.ArrayList;

public class DecoderBuilder {
    public final ArrayList items = new ArrayList();
    /** Under the same R8 name, Moshi.Builder: the adapter factories added to it (kind 1). */
    public final ArrayList<com.squareup.moshi.JsonAdapter.Factory> factories = new ArrayList<>();

    public DecoderBuilder() {
    }

    public DecoderBuilder(int kind) {
    }

    /** Moshi.Builder.add(factory). */
    public DecoderBuilder add(com.squareup.moshi.JsonAdapter.Factory factory) {
        factories.add(factory);
        return this;
    }
}
