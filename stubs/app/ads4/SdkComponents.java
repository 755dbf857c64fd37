// Stand-in for the Chartboost SDK's component container (internal, under a new name): its
// configuration, with the data-use consent store, and its settings.
package app.ads4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public class SdkComponents {
    public final Lazy<Config> config;
    public final Lazy<Settings> settings = LazyKt.lazy(Settings::new);

    public SdkComponents(Application application) {
        config = LazyKt.lazy(() -> new Config(application));
    }

    public static class Config {
        public final DataUseConsentUseCase dataUseConsentUseCase;

        public Config(Application application) {
            dataUseConsentUseCase = new DataUseConsentUseCase(
                    application.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE));
        }
    }

    /** The privacy standards given to the SDK, kept in its preferences. */
    public static class DataUseConsentUseCase {
        public final PrivacyStorage privacyStorage;

        public DataUseConsentUseCase(SharedPreferences preferences) {
            privacyStorage = new PrivacyStorage(preferences);
        }

        /** No error reports leave the device here. */
        public void reportError(ErrorInfo error) {
            Logger2.error("Chartboost", "Data use consent error: " + error.code);
        }
    }

    public static class PrivacyStorage {
        public final HashMap<String, Object> standards = new HashMap<>();
        public final SharedPreferences preferences;

        public PrivacyStorage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public static class Settings {
        public boolean privacyFlagEnabled;
    }
}
