// Stand-in for an internal class of the myTarget SDK: the settings handed to an ad engine.
package ad.parser;

public final class AdSettings2 {
}
