// Stand-in for an internal marker interface of a library, taken by an R8-merged class.
package core;

public interface Component {
}
