// Stand-in for a Facebook SDK class under its R8 name (CrashShieldHandler): nothing is marked as crashing.
package j5;

public final class a_2 {
    private a_2() {
    }

    /** isObjectCrashing. */
    public static boolean b(Object owner) {
        return false;
    }

    /** handleThrowable: records nothing. */
    public static void a(Object owner, Throwable throwable) {
    }
}
