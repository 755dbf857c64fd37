// Stand-in for an internal class of the myTarget SDK: a batch of banner images to download. No
// images are downloaded in this build; the batch only remembers its slot.
package ad.parser;

import android.content.Context;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ImageTaskOwner {
    public static final WeakHashMap owners = new WeakHashMap();

    public final ArrayList images;
    public int slotId;
    public String placement;
    public String bannerId;

    public ImageTaskOwner(ArrayList images) {
        this.images = images;
    }

    public void start(Context context) {
        owners.put(this, Boolean.TRUE);
    }
}
