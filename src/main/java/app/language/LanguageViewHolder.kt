package app.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shared.OnBoardingItemBinding
import com.language_onboard.data.model.LanguageSelector

/**
 * ViewHolder cho các item ngôn ngữ trong RecyclerView.
 * Lớp này giữ [LanguageSelector] đang được hiển thị và báo lại khi item được nhấn.
 *
 * @param binding Lớp binding của item.
 * @param onLanguageSelected Callback được gọi khi người dùng chọn một item.
 */
class LanguageViewHolder(
    val binding: OnBoardingItemBinding,
    val onLanguageSelected: ((LanguageSelector) -> Unit)?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /** Đối tượng [LanguageSelector] đang được hiển thị trong ViewHolder này. */
    lateinit var item: LanguageSelector

    /**
     * The listener is set once per holder, so a rebind does not add another; a click always reads
     * the item bound last.
     */
    init {
        // Gán OnClickListener cho view gốc. Tất cả mọi lần nhấn đều được chuyển tới phương thức onClick().
        itemView.setOnClickListener { view -> onClick(view) }
    }

    /**
     * item is lateinit, so a click before the first bind throws. A null callback makes clicks do
     * nothing.
     */
    override fun onClick(view: View) {
        // Khi người dùng nhấn vào item, gọi callback và gửi đi đối tượng [item] đã được chọn.
        onLanguageSelected?.invoke(item)
    }
}
