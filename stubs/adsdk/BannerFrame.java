// Stand-in for an ad SDK's banner frame: the view and its size.
package adsdk;

import android.view.ViewGroup;

public class BannerFrame {
    public final ViewGroup view;
    public final int width;
    public final int height;

    public BannerFrame(ViewGroup view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }
}
