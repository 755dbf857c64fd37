// Stand-in for the dots indicator library's DotsIndicator (com.tbuonomo:dotsindicator): one dot
// per page of the attached ViewPager2, the current page's dot highlighted.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    /** A tap on a dot moves the pager to that page. */
    public boolean dotsClickable = true;
    /** The attached pager, as the dots' click listener (ad.parser.DotClickListener) reaches it. */
    public Pager pager;
    private ViewPager2 viewPager;

    /** The library's pager interface: J is setCurrentItem under its R8 name. */
    public interface Pager {
        int getCount();

        void J(int item);
    }

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * The library's styled attributes such as dotsColor, dotsSize and dotsSpacing are ignored in
     * this stub; only LinearLayout reads attrs.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        pager = new Pager() {
            @Override
            public int getCount() {
                RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
                return adapter == null ? 0 : adapter.getItemCount();
            }

            @Override
            public void J(int item) {
                viewPager.setCurrentItem(item, true);
            }
        };
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    refresh();
                }
            });
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Each dot is a fixed 8dp, with a margin of half that on each side, where the library
        // sizes dots from its attributes.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // These fixed colors stand where the library would use dotsColor and selectedDotColor.
            dot.setColor(i == viewPager.getCurrentItem() ? 0xFF6A1B9A : 0xFFBDBDBD);
            View view = new View(getContext());
            view.setBackground(dot);
            view.setOnClickListener(new ad.parser.DotClickListener(this, i, 1));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
    }
}
