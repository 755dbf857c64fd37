// Stand-in for an internal class of the myTarget SDK: a fullscreen ad's view and its host.
package ad.parser;

public class AdContainer {
    public AdHost host;
}
