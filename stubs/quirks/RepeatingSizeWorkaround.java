// Stand-in for CameraX's repeating-stream size workaround (under a new name): no quirk applies here.
package quirks;

import android.util.Size;

import java.util.Comparator;

public class RepeatingSizeWorkaround {
    public static final Size MIN_SIZE = new Size(320, 240);
    public static final Comparator<Size> SIZE_COMPARATOR =
            (a, b) -> Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());

    public final Object quirk = null;
}
