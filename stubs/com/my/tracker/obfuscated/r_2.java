// Stand-in for an internal class of the MyTracker SDK (attribution records nothing here).
package com.my.tracker.obfuscated;

public class r_2 {
    public static class c_2 {
    }

    public static class b_2 {
        public static void b(c_2 owner, com.google.android.gms.tasks.Task<?> task) {
        }
    }
}
