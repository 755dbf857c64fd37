// Stand-in for emoji2's EmojiCompatInitializer background loader: the context it loads for.
package fonts;

import android.content.Context;

public class FontInitializer {
    public final Context source;

    public FontInitializer(Context source) {
        this.source = source.getApplicationContext();
    }
}
