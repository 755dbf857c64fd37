// Stand-in for RxJava's Exceptions under a new name.
package errors;

public final class ConfigJsonWriter {
    private ConfigJsonWriter() {
    }

    /** RxJava's throwIfFatal: errors no code should catch are thrown on. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) throw (VirtualMachineError) error;
        if (error instanceof ThreadDeath) throw (ThreadDeath) error;
        if (error instanceof LinkageError) throw (LinkageError) error;
    }
}
