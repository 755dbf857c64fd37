/*
 * Shows CallModel items with two layouts: position 0 uses a header layout and every other position
 * uses a normal row. Header holders get the CallClickHandler and row holders get the
 * ScreenClickHandler. Binding goes through AndroidComponent.bind, so both holder types must extend
 * AndroidComponent. Each creation path checks its avatar and title views and throws, naming the
 * missing view's resource.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import app.binding.CallItemBinding
import app.callback.ClickCallback
import app.callback.ItemClickCallback
import app.calls.CallClickHandler
import app.language.ItemDiffCallback
import app.sounds.ui.ScreenClickHandler
import app.views.LayoutBinding
import com.google.android.material.imageview.ShapeableImageView
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

class CallAdapter(clickListener: ScreenClickHandler,
                  callClickListener: CallClickHandler) :
    ListAdapter<CallModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    val clickListener: ItemClickCallback = clickListener

    @JvmField
    val callClickListener: ClickCallback = callClickListener

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<CallModel>(3)
    }

    /**
     * View type 0 marks the header and 1 marks a row, and onCreateViewHolder branches on these
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list item at position 0 is bound into the header, so the header takes up a real list
        // entry and there is no extra row.
        val callHolder = holder as AndroidComponent
        callHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // The header path starts by blaming title. It moves to avatar only when avatar is missing,
        // so a present avatar with a missing title still names title.
        var missingId = R.id.title
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.call_header_item, parent, false)
            if ((ViewFinder.findChildViewById(R.id.avatar, view) as ShapeableImageView?) != null) {
                if ((ViewFinder.findChildViewById(R.id.title, view) as TextView?) != null) {
                    return CallHeaderViewHolder(
                        LayoutBinding(view as ConstraintLayout, 1),
                        callClickListener
                    )
                }
            } else {
                missingId = R.id.avatar
            }
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            )
        }

        // The same avatar-then-title check is used for regular rows, and they get a
        // CallItemBinding that keeps both views.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.call_model_item, parent, false)
        val avatar = ViewFinder.findChildViewById(R.id.avatar, view) as ShapeableImageView?
        if (avatar != null) {
            val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
            if (title != null) {
                return CallViewHolder(
                    CallItemBinding(
                        view as ConstraintLayout, avatar,
                        title
                    ),
                    clickListener
                )
            }
        } else {
            missingId = R.id.avatar
        }
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
        )
    }
}
