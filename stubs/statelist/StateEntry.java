// Stand-in for a state-list animator's tuple (under a new name).
package statelist;

public class StateEntry {
}
