package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.shared.OnBoardingItemBinding
import com.bumptech.glide.Glide
import com.lanvetra.pranksounds.funnyjoke.R
import com.language_onboard.data.model.LanguageSelector
import i0.h_2

/**
 * The callback is non-null here, although LanguageViewHolder also accepts null.
 */
class LanguageAdapter(val onLanguageSelected: ((LanguageSelector) -> Unit)) :
    ListAdapter<LanguageSelector, LanguageViewHolder>(DIFF_CALLBACK) {
    /**
     * Được gọi khi RecyclerView cần một ViewHolder mới để đại diện cho một item.
     * Phương thức này chỉ được gọi khi RecyclerView cần tạo ra một ViewHolder hoàn toàn mới.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LanguageViewHolder {
        // 1. Tạo một LayoutInflater từ context của ViewGroup cha.
        val layoutInflater = LayoutInflater.from(parent.context)
        // 2. Inflate (thổi phồng) layout XML của item thành đối tượng View.
        val view = layoutInflater.inflate(R.layout.language_item, parent, false)
        // 3. Sử dụng lớp Binding để ánh xạ view vừa tạo.
        val binding =
            OnBoardingItemBinding.bind(view)
        // 4. Tạo và trả về một ViewHolder mới.
        return LanguageViewHolder(binding, onLanguageSelected)
    }

    /**
     * Được gọi bởi RecyclerView để hiển thị dữ liệu cho một item tại một vị trí cụ thể.
     */
    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
    ) {
        // 1. Lấy đối tượng [LanguageSelector] tương ứng với vị trí hiện tại từ danh sách.
        val item: LanguageSelector = getItem(position)
        // 2. Gán đối tượng này cho lớp ViewHolder để callback OnClick có thể truy cập.
        holder.item = item

        // 3. Sử dụng View Binding để truy cập trực tiếp các view trong layout.
        val binding: OnBoardingItemBinding = holder.binding
        // 4. Dùng thư viện Glide để tải và hiển thị ảnh.
        val imageRes = item.language.imageRes
        val scaledRequest = Glide.with(binding.ivLanguage).asDrawable().sizeMultiplier(0.25f)
        // Glide.with(view) ties the load to the view's lifecycle, and into() on a recycled view
        // cancels its earlier load.
        Glide.with(binding.ivLanguage).load(imageRes).thumbnail(scaledRequest).into(binding.ivLanguage)

        // 5. Gán các giá trị từ đối tượng [item] vào các view tương ứng.
        binding.tvCountryName.text = item.language.countryName
        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        binding.ivCheck.setImageResource(
            if (item.isCheck) R.drawable.ic_check else R.drawable.ic_uncheck
        )
        // Like the check icon, the background is set in both branches, so recycled rows never show
        // a stale selection.
        binding.root.background = if(item.isCheck) h_2.getDrawable(holder.itemView.context, R.drawable.bg_language_check) else h_2.getDrawable(holder.itemView.context, R.drawable.bg_language_unchecked)
    }

    companion object {
        /**
         * Kind 0 treats rows with the same countryCode as the same item.
         */
        val DIFF_CALLBACK = ItemDiffCallback<LanguageSelector>(0)
    }
}
