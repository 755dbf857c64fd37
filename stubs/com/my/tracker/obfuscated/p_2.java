// Stand-in for an internal class of the MyTracker SDK (merged lambdas); attribution records nothing here.
package com.my.tracker.obfuscated;

public class p_2 {
    public interface c_2 {
        void a(java.util.List<?> items);
    }
}
