// Reaches ViewPager's package-private members, which an R8-merged copy of its end-scroll runnable
// (ads.tasks.QueuedTaskRunnable kind 23) uses.
package androidx.viewpager.widget;

public final class ViewPagerInternals {
    private ViewPagerInternals() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
