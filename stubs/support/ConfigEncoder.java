// Stand-in for emoji2's DefaultEmojiCompatConfig under a new name; hands on to the real one, which
// gives null when no emoji font provider is installed.
package support;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import fonts.FontProviderBase;

public class ConfigEncoder {
    public final FontProviderBase provider;

    private ConfigEncoder(FontProviderBase provider) {
        this.provider = provider;
    }

    public static ConfigEncoder create(Context context) {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new ConfigEncoder(new FontProviderBase(config));
    }
}
