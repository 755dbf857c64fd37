// Stand-in for an internal class of the myTarget SDK: the base of a parsed ad server result.
package ad.parser;

public abstract class AdResult {
    /** Mediation section read from the response, when the slot's own section is missing. */
    public DecoderBuilder builder;
    public DecoderBuilder decoder;
    public PredefinedDecoder mediation;

    public int getSize() {
        return 0;
    }
}
