// Stand-in for a library's range bound (printed by ui.LoaderHolder kind 2).
package geometry;

public class Bound {
}
