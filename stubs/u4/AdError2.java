// Stand-in for the Chartboost SDK's ad error under an R8 name: a code, with the exception behind it.
package u4;

public class AdError2 {
    public final int code;
    public final Exception exception;
    public final int kind;

    public AdError2(int code, int kind) {
        this(code, null, kind);
    }

    public AdError2(int code, Exception exception, int kind) {
        this.code = code;
        this.exception = exception;
        this.kind = kind;
    }
}
