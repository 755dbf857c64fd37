/*
 * Rebuilds the in-call screen's navigation arguments from a Bundle, which must hold a non-null
 * CallModel under the "callModel" key.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import java.io.Serializable

data class InCallFragmentArgs(
    val callModel: CallModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InCallFragmentArgs {
            // The class loader is set before any read so that the stored CallModel can be
            // unmarshalled when it is fetched below.
            bundle.classLoader = InCallFragmentArgs::class.java.classLoader
            // A missing key fails here with IllegalArgumentException from require, because there
            // is no default value.
            require(bundle.containsKey("callModel")) { "Required argument \"callModel\" is missing and does not have an android:defaultValue" }
            // The type check comes before the read, so a CallModel that is neither Parcelable nor
            // Serializable throws even when the key exists.
            return if (!Parcelable::class.java.isAssignableFrom(CallModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    CallModel::class.java
                )
            ) {
                throw UnsupportedOperationException((CallModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
            } else {
                // A key that is present but holds null is rejected too, so a built instance always
                // has a callModel.
                val callModel = bundle["callModel"] as CallModel?
                    ?: throw IllegalArgumentException("Argument \"callModel\" is marked as non-null but was passed a null value.")

                InCallFragmentArgs(callModel)
            }
        }

    }
}
