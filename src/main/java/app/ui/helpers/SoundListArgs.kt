/*
 * Holds the sound list screen's navigation arguments and rebuilds them from a Bundle under the
 * keys "feature", "categoryId" and "categoryName". The constructor has no defaults, so fromBundle
 * supplies HAIR_CLIPPER, 0 and null for missing keys. equals and hashCode cover the same three
 * fields.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import java.io.Serializable

public class SoundListArgs public constructor(public val feature: Feature, public val categoryId: Int, public val categoryName: String?) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SoundListArgs) {
            return false
        }
        val soundListFragmentArgs: SoundListArgs = other
        return if (this.feature != soundListFragmentArgs.feature) {
            false
        } else if (this.categoryId != soundListFragmentArgs.categoryId) {
            false
        } else {
            this.categoryName == soundListFragmentArgs.categoryName
        }
    }

    override fun hashCode(): Int {
        var categoryName: Int
        // Example: a feature hash of 2 and categoryId 3 give (2*31+3)*31 = 2015, and a null
        // categoryName adds 0.
        val hashCode: Int = ((this.feature.hashCode() * 31 + this.categoryId) * 31).toInt()
        categoryName = if (this.categoryName == null) 0 else this.categoryName.hashCode()
        // The sum is done in Long and cut back to Int, which keeps the same low 32 bits an Int
        // addition would, so overflow wraps as usual.
        return (hashCode + categoryName.toLong()).toInt()
    }

    override fun toString(): String {
        return "SoundListFragmentArgs(feature=" + feature + ", categoryId=" + categoryId + ", categoryName=" + categoryName + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundListArgs {
            val feature: Feature
            bundle.classLoader = SoundListArgs::class.java.classLoader
            if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    // A present key holding null is rejected instead of falling back to the
                    // default.
                    feature = bundle.get("feature") as Feature? ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                feature = Feature.HAIR_CLIPPER
            }
            // categoryName is read with getString, so a present key holding null also gives null.
            return SoundListArgs(feature, if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else 0, if (bundle.containsKey("categoryName")) bundle.getString("categoryName") else null)
        }
    }
}
