// Stand-in for emoji2's font-request metadata loader: loading hands on to the real EmojiCompat
// with the platform's default config.
package fonts;

import androidx.emoji2.text.EmojiCompat;

public class FontProviderBase extends FontProvider {
    private final EmojiCompat.Config config;

    public FontProviderBase(EmojiCompat.Config config) {
        this.config = config;
    }

    public void load(FontCallbackWrapper callback) {
        config.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onLoaded(null);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
        EmojiCompat.init(config);
    }
}
