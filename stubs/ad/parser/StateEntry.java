// Stand-in for an internal interface of the myTarget SDK: an entry of a saved view state.
package ad.parser;

public interface StateEntry {
}
