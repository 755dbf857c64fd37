// Stand-in for kotlin.Unit under another R8 name, as Java code names it: the one value of a
// function that returns nothing.
package ab;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
