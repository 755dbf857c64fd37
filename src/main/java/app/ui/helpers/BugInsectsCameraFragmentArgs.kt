/*
 * Navigation arguments that read the "bugInsect" entry back from a Bundle, the same key that
 * BugInsectListClickAction writes.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class BugInsectsCameraFragmentArgs(
    val bugInsect: com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect?
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BugInsectsCameraFragmentArgs {
            // Set so that Parcelable entries are unmarshalled with this app's class loader.
            bundle.classLoader = BugInsectsCameraFragmentArgs::class.java.classLoader
            // A missing key gives null. A present key is cast as stored, so a value of another
            // type throws ClassCastException, and a stored null stays null.
            val bugInsect: com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect? = when {
                bundle.containsKey("bugInsect") -> {
                    // Checks the model type, not the value: if BugInsect were neither Parcelable
                    // nor Serializable, any present key would throw UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(
                            com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect::class.java
                        ) || Serializable::class.java.isAssignableFrom(
                            com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect::class.java
                        )
                    ) {
                        bundle["bugInsect"] as com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect?
                    } else {
                        throw UnsupportedOperationException(
                            com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                else -> {
                    null
                }
            }
            return BugInsectsCameraFragmentArgs(bugInsect)
        }
    }
}
