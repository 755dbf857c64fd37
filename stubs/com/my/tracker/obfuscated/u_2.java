// Stand-in for an internal class of the MyTracker SDK (attribution records nothing here).
package com.my.tracker.obfuscated;

import java.util.List;

public class u_2 {
    public void b(List<?> items) {
    }
}
