// Stand-in for RxJava's Exceptions under a new name.
package errors;

public final class ConfigJsonWriter {
    private ConfigJsonWriter() {
    }

    /** RxJava's throwIfFatal: errors no code should catch are thrown on. */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
