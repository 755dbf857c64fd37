// Stand-in for an R8-merged class of small filters; kind 10 accepts the Facebook SDK's
// instrument report files.
package L9;

import java.io.File;
import java.io.FilenameFilter;

public class t1_2 implements FilenameFilter {
    private final int kind;

    public t1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("crash_log_") || name.startsWith("anr_log_");
    }
}
