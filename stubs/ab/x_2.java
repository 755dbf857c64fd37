// Stand-in for kotlin.Unit under its R8 name: a holds the real Unit.
package ab;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
