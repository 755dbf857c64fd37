// Stand-in for androidx.core's bundleOf under a new name; hands on to the real one.
package config;

import android.os.Bundle;

public final class ConfigJsonWriter {
    private ConfigJsonWriter() {
    }

    @SafeVarargs
    public static Bundle build(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
