/*
 * Contract for the funny sound categories, delivered once through an Rx Single.
 */
package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import io.reactivex.rxjava3.core.Single

/** The funny sound categories. */
interface StatusSource {
    fun getStatuses(): Single<List<SoundCategory>>
}
