package app.ads2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adgrid.AdGridBuilder;

/**
 * Plain mutable holder; unset fields keep Java defaults of null and zero.
 */
public final class AdGridConfig {
    public RecyclerView.Adapter adapter;
    public Activity activity;
    public int columns;
    public Fragment fragment;
    public GridLayoutManager layoutManager;
    public String key;
    public int rows;
    public int itemCount;

    /** Starts a grid config; the timer bomb list reaches the builder through here. */
    public static AdGridBuilder create(Activity activity, Fragment fragment, RecyclerView.Adapter<?> adapter,
                                       int layoutId, String key) {
        return AdGridBuilder.create(activity, fragment, adapter, layoutId, key);
    }

    // The timer bomb list's names for rows (position of the first ad cell) and columns (positions
    // from one ad cell to the next).
    public int getAdStartPosition() {
        return rows;
    }

    public void setAdStartPosition(int position) {
        rows = position;
    }

    public int getAdInterval() {
        return columns;
    }

    public void setAdInterval(int interval) {
        columns = interval;
    }
}
