/*
 * Shows onboarding pages, each with a thumbnail, a title and a description. The caller passes in
 * the AsyncDifferConfig, so diffing is set outside this adapter. Rows have no click handling.
 * onCreateViewHolder checks ivThumbnail, tvTitle and tvDes in order and throws with the first
 * missing view's resource name.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import views.ViewFinder
import app.shared.OnBoardingItemBinding
import com.facebook.appevents.n_2
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen

class OnBoardingAdapter(
    config: AsyncDifferConfig<OnBoardingScreen>
) : ListAdapter<OnBoardingScreen, OnBoardingViewHolder>(config) {
    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        val currentList = getItem(position)
        // Every view in the binding is cast from a generic type, so a layout whose views have
        // other types would throw ClassCastException.
        holder.binding.also {
            val context = (it.root as ConstraintLayout).context
            n_2.loadImage(it.primaryView as ImageView, currentList.url)
            (it.tertiaryView as TextView).text = currentList.title
            (it.secondaryView as TextView).text = currentList.des
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        // missingId moves forward with each successful lookup. If only tvDes is absent, the
        // message names tvDes.
        LayoutInflater.from(parent.context).inflate(R.layout.on_boarding_item, parent, false)
            .let { view ->
                var missingId = R.id.ivThumbnail
                val image = ViewFinder.findChildViewById(R.id.ivThumbnail, view) as ImageView?
                if (image != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        missingId = R.id.tvDes
                        val tvDes = ViewFinder.findChildViewById(R.id.tvDes, view) as TextView?
                        if (tvDes != null) {
                            return OnBoardingViewHolder(
                                OnBoardingItemBinding(view as ConstraintLayout, image, tvTitle, tvDes, 10))
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
    }

}
