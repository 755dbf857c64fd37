// Stand-in for Retrofit's BuiltInConverters under a new name (a marker in the converter list).
package restclient;

public final class BuiltInConverters {
    public final int kind;

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }
}
