/*
 * Merges two call lists by reversing the local list in place, appending the remote entries after
 * it, and inserting an empty model at index 0.
 */
package app.calls

import Ma.b_2
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel

import java.util.Collections

object CallModelMerger : b_2<List<CallModel>, List<CallModel>, List<CallModel>> {
    override fun apply(remoteCallModel: List<CallModel>, localCallModel: List<CallModel>): List<CallModel> {
        val merged = localCallModel as MutableList<CallModel>
        Collections.reverse(merged)
        merged.addAll(remoteCallModel)
        merged.add(0, CallModel.empty())
        return merged
    }
}
