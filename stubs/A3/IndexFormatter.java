// Stand-in for an R8 outline of a data class toString tail.
package A3;

public final class IndexFormatter {
    private IndexFormatter() {
    }

    public static String appendAndBuild(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
