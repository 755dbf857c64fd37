// Stand-in for an internal class of the myTarget SDK: the AdChoices icon and options of a banner
// (also used for its viewability data).
package app.tasks;

import java.util.ArrayList;

public final class AdChoicesData {
    /** The icon, a media.ImageCacheEntry. */
    public Object image;
    public final ArrayList options = new ArrayList();
}
