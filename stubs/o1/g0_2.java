// Stand-in for an ExoPlayer/Media3 class under its R8 name (TrackGroupArray).
package o1;

import java.util.Collections;
import java.util.List;

public class g0_2 {
    public List<Object> b = Collections.emptyList();
}
