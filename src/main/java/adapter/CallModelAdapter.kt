/*
 * Shows the call list with its row kind chosen by position alone: position 0 becomes a header
 * whose tap opens the new-call form, and every later position becomes a caller row whose tap goes
 * to onClick with the row view and its model. Each holder is bound with its list item, so the
 * submitted list must begin with a placeholder.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import app.binding.CallItemBinding
import app.views.LayoutBinding
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import ui.adapter.AndroidComponent
import ui.adapter.CallAdapter
import ui.adapter.CallHeaderViewHolder
import ui.adapter.CallViewHolder

/**
 * The call list: row 0 (the placeholder the list starts with) is the "new call" header, which
 * opens the form for a call of one's own; every other row is a caller, reported to onClick.
 */
class CallModelAdapter(val onClick: (View, CallModel) -> Unit) :
    ListAdapter<CallModel, AndroidComponent>(CallAdapter.DIFF_CALLBACK) {

    var models: List<CallModel>
        get() = currentList
        set(value) = submitList(value)

    /**
     * For [placeholder, A, B] the types are 0, 1, 1; a real caller put first would be drawn as the
     * header.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AndroidComponent {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.call_header_item, parent, false)
            return CallHeaderViewHolder(LayoutBinding(view, 1)) {
                view.findNavController().navigate(R.id.action_callModelListFragment_to_addNewCallModelFragment)
            }
        }
        val view = inflater.inflate(R.layout.call_model_item, parent, false)
        // The call_model_item layout's root must be a ConstraintLayout, or this cast throws.
        val binding = CallItemBinding(view as androidx.constraintlayout.widget.ConstraintLayout,
            view.findViewById(R.id.avatar), view.findViewById(R.id.title))
        return CallViewHolder(binding) { model -> onClick(view, model as CallModel) }
    }

    override fun onBindViewHolder(holder: AndroidComponent, position: Int) {
        holder.bind(getItem(position))
    }
}
