// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable under a new name: a spannable text
// that takes the emoji spans.
package emoji;

import android.text.Spannable;

public class UnprecomputeSpannable {
    public final Spannable spannable;

    public UnprecomputeSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
