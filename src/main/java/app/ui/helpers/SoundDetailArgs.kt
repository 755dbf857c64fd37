/*
 * Carries the three navigation arguments of the sound detail screen and converts them to and from
 * a Bundle under the keys "feature", "categoryId" and "sound". toBundle writes each field, and
 * fromBundle reads them back, filling any missing key with the default the constructor also uses.
 * equals and hashCode both cover all three fields, so equal arguments hash alike.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import java.io.Serializable

public class SoundDetailArgs(public val feature: Feature = Feature.HAIR_CLIPPER, public val categoryId: Int = 0, public val sound: Sound? = null) : NavArgs {

    /**
     * Writes categoryId as an Int and each object field by its runtime kind; a field whose type is
     * neither Parcelable nor Serializable gets no key, so fromBundle would then fall back to its
     * default.
     */
    public fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putParcelable("feature", this.feature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Feature::class.java)) {
            bundle.putSerializable("feature", this.feature as Serializable)
        }
        bundle.putInt("categoryId", this.categoryId)
        if (Parcelable::class.java.isAssignableFrom(Sound::class.java)) {
            bundle.putParcelable("sound", this.sound as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sound::class.java)) {
            bundle.putSerializable("sound", this.sound as Serializable?)
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SoundDetailArgs) {
            return false
        }
        val soundDetailFragmentArgs: SoundDetailArgs = other
        return if (this.feature != soundDetailFragmentArgs.feature) {
            false
        } else if (this.categoryId != soundDetailFragmentArgs.categoryId) {
            false
        } else {
            this.sound == soundDetailFragmentArgs.sound
        }
    }

    override fun hashCode(): Int {
        // Folds the fields in order with factor 31, a null sound counting as 0; for example a
        // feature hash of 1, categoryId 5 and no sound give (1*31+5)*31 + 0 = 1116.
        return (this.feature.hashCode() * 31 + this.categoryId) * 31 + (if (sound == null) 0 else sound.hashCode())
    }

    override fun toString(): String {
        return "SoundDetailFragmentArgs(feature=" + feature + ", categoryId=" + categoryId + ", sound=" + sound + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundDetailArgs {
            val privateArguments: Sound?
            val soundDetailFragmentArgs: SoundDetailArgs
            // Set before any read so that Parcelable values are unparcelled with the class loader
            // that knows the app's model classes.
            bundle.classLoader = SoundDetailArgs::class.java.classLoader
            val feature: Feature = if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(Feature::class.java) || Serializable::class.java.isAssignableFrom(Feature::class.java)) {
                    // A key that is present but holds null is rejected, while a missing key falls
                    // back to HAIR_CLIPPER below.
                    bundle.get("feature") as Feature? ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Feature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                Feature.HAIR_CLIPPER
            }
            val categoryId: Int = if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else 0
            if (bundle.containsKey("sound")) {
                if (Parcelable::class.java.isAssignableFrom(Sound::class.java) || Serializable::class.java.isAssignableFrom(Sound::class.java)) {
                    // Unlike feature, a null stored under "sound" is accepted and yields a null
                    // sound.
                    privateArguments = bundle.get("sound") as Sound?
                } else {
                    throw UnsupportedOperationException(Sound::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                privateArguments = null
            }
            soundDetailFragmentArgs = SoundDetailArgs(feature, categoryId, privateArguments)
            return soundDetailFragmentArgs
        }
    }
}
