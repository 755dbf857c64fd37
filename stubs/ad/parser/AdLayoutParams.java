// Stand-in for an internal class of the myTarget SDK: converts its layout sizes to pixels.
package ad.parser;

import android.content.Context;

public final class AdLayoutParams {
    public final Context context;

    public AdLayoutParams(Context context) {
        this.context = context;
    }

    public int toPx(int dp) {
        return ViewUtils.dpToPx(dp, context);
    }
}
