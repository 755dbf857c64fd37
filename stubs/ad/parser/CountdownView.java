// Stand-in for an internal class of the myTarget SDK: a view counting down the seconds until the
// banner can be closed.
package ad.parser;

import android.content.Context;
import android.widget.TextView;

public class CountdownView extends TextView {
    public int secondsLeft;

    public CountdownView(Context context) {
        super(context);
    }

    /** One second passed. */
    public void tick() {
        if (secondsLeft > 0) {
            secondsLeft--;
            setText(String.valueOf(secondsLeft));
        }
    }
}
