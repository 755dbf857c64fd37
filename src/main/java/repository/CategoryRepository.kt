/*
 * Contract for reading the prank sound categories as one Rx result.
 */
package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import io.reactivex.rxjava3.core.Single

/** Every prank sound category. */
interface CategoryRepository {
    fun getCategories(): Single<List<SoundCategory>>
}
