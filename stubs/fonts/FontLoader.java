// Stand-in for a font request callback of the AndroidX font library (FontsContractCompat).
package fonts;

import android.graphics.Typeface;

public abstract class FontLoader {
    public abstract void onTypefaceLoaded(Typeface typeface);

    /** The font could not be fetched (FontRequestCallback's reason). */
    public void onRetrievalFailed(int reason) {
    }
}
