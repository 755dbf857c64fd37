// Stand-in for an internal class of the myTarget SDK: the owner of saved view state entries.
package ad.parser;

public class StateHost {
}
