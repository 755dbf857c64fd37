// Stand-in for an internal interface of the myTarget SDK: marks a response parser, handed to the
// mediation section parser.
package ad.parser;

public interface AdParser2 {
}
