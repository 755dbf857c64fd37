// Stand-in for AppsFlyer's ad revenue module (an attribution service): it records nothing.
package com.appsflyer.adrevenue;

import android.app.Application;

public final class AppsFlyerAdRevenue {
    private static boolean initialized;

    private AppsFlyerAdRevenue() {
    }

    /**
     * Only notes whether a config was passed, where AppsFlyer's initialize sets up its ad revenue
     * module.
     */
    public static void initialize(Builder.Config config) {
        initialized = config != null;
    }

    public static final class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        public Config build() {
            return new Config(application);
        }

        public static final class Config {
            public final Application application;

            Config(Application application) {
                this.application = application;
            }
        }
    }
}
