/*
 * Shows a list of BugInsect items. Each row shows the item's name and loads images for its url and
 * preview. Row clicks go through the ItemClickCallback given at construction, which the view
 * holder receives. onCreateViewHolder checks that every required child view exists before it
 * builds the binding, and throws a named error otherwise. List diffing uses a shared
 * ItemDiffCallback.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import views.ViewFinder
import app.ads4.ImageRequestListener
import app.binding.BugItemBinding
import app.callback.ItemClickCallback
import app.language.ItemDiffCallback
import ad.parser.ActionClickListener
import app.sounds.ui.ScreenClickHandler
import app.transition.DrawableTransition
import com.bumptech.glide.b_2
import com.facebook.appevents.n_2
import com.google.android.material.imageview.ShapeableImageView
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect

class BugInsectAdapter(clickListener: ScreenClickHandler) :
    ListAdapter<BugInsect, BugViewHolder>(DIFF_CALLBACK) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<BugInsect>(2)
    }

    override fun onBindViewHolder(holder: BugViewHolder, position: Int) {
        getItem(position)
            .also { currentItem ->
                val item = currentItem
                val binding = holder.binding
                val imageView = binding.image
                // The first request is built from the item's url, and its builder is handed to x
                // together with an ImageRequestListener made from its own D field and the default
                // DrawableTransition.
                b_2.d(imageView.context)
                    .k(n_2.imageModel(imageView, currentItem.url)).let {
                        val requestBuilder = it
                        requestBuilder.x(ImageRequestListener(requestBuilder.D), null, requestBuilder, DrawableTransition.DEFAULT)
                    }
                // A second request, built from the preview, targets the same image view.
                b_2.d(imageView.context)
                    .k(
                        n_2.imageModel(imageView, currentItem.preview)
                    ).w(imageView)
                binding.title.text = currentItem.name
                // Root clicks pass tag 4, the holder and the bound item to ActionClickListener.
                binding.root.setOnClickListener(ActionClickListener(4, holder, item))
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BugViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bug_item_listing, parent, false)
        // missingId is moved forward before each lookup, so the exception names the first child
        // that is absent. For example, a missing tvName stops the chain at that check, and the
        // message names tvName's resource.
        var missingId = R.id.image
        if ((ViewFinder.findChildViewById(R.id.image, view) as ShapeableImageView?) != null) {
            missingId = R.id.img_preview
            val imgPreview = ViewFinder.findChildViewById(R.id.img_preview, view) as ImageView?
            if (imgPreview != null) {
                missingId = R.id.tvName
                val title = ViewFinder.findChildViewById(R.id.tvName, view) as TextView?
                if (title != null) {
                    missingId = R.id.guideline
                    if ((ViewFinder.findChildViewById(R.id.guideline, view) as Guideline?) != null) {
                        return BugViewHolder(
                            BugItemBinding(view as ConstraintLayout, imgPreview, title, 0),
                            clickListener
                        )
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
