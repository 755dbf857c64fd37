// Stand-in for ViewPager2's FragmentStateAdapter under its R8 name, on the real one. A subclass that
// gives no page fragment shows an empty page.
package F2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class e_2 extends FragmentStateAdapter {
    public e_2(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return new Fragment();
    }
}
