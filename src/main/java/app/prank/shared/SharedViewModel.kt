package app.prank.shared

import androidx.lifecycle.K_2
import app.prank.feature.DisposableViewModel

/** State that screens of one host share: the last value one of them published. */
class SharedViewModel : DisposableViewModel() {
    val value = K_2<Any?>()
}
