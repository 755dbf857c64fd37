// Stand-in for an R8 helper that reads an enum's ordinal for a `when` over it.
package w;

public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
