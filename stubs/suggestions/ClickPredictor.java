// Stand-in for a Facebook SDK piece under a new name (suggested events ViewOnClickListener): the screen it watches.
package suggestions;

import java.util.HashSet;
import java.util.Set;

public class ClickPredictor {
    public static final Set<Integer> trackedViews = new HashSet<>();

    public String screenName;
}
