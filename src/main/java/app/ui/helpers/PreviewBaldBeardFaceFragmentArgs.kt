package app.ui.helpers

import android.os.Bundle
import navargs.FragmentArgs

data class PreviewBaldBeardFaceFragmentArgs(
    val photo: String?
) : FragmentArgs {
    /** The edited photo's uri, under the name the preview screen reads it by. */
    val imageUri: String?
        get() = photo

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): PreviewBaldBeardFaceFragmentArgs {
            // A missing "photo" key gives null, the same as a key stored with a null value.
            bundle.classLoader = PreviewBaldBeardFaceFragmentArgs::class.java.classLoader
            val photo = if (bundle.containsKey("photo")) {
                bundle.getString("photo")
            } else null
            return PreviewBaldBeardFaceFragmentArgs(photo)
        }
    }
}
