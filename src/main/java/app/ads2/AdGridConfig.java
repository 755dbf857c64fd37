package app.ads2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.Q_2;

/**
 * Plain mutable holder; unset fields keep Java defaults of null and zero.
 */
public final class AdGridConfig {
    public Q_2 adapter;
    public Activity activity;
    public int columns;
    public Fragment fragment;
    public GridLayoutManager layoutManager;
    public String key;
    public int rows;
    public int itemCount;
}
