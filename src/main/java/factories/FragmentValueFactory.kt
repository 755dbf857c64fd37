package factories

import androidx.fragment.app.Fragment
import app.sounds.ui.ScreenClickHandler
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectListFragment
import ui.adapter.BugInsectAdapter

/** Builds a value a screen keeps lazily; kind 26 is the bug list's adapter. */
class FragmentValueFactory<T>(val fragment: Fragment, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // A tapped bug goes through ScreenClickHandler kind 2: camera permission, ad, camera screen.
        else -> BugInsectAdapter(
            ScreenClickHandler(
                1, fragment, BugInsectListFragment::class.java, "onItemClick",
                "onItemClick(Lcom/lanvetra/pranksounds/funnyjoke/data/model/BugInsect;)V", 0, 2
            )
        )
    } as T
}
