// Stand-in for an internal class of the myTarget SDK: a mediation section parsed for a banner slot.
package ad.parser;

public final class PredefinedDecoder extends DecoderBuilder {
}
