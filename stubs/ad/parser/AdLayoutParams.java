// Stand-in for an internal class of the myTarget SDK: converts its layout sizes to pixels.
package ad.parser;

import android.content.Context;
import android.util.TypedValue;

public final class AdLayoutParams {
    public final Context context;

    public AdLayoutParams(Context context) {
        this.context = context;
    }

    public int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
