/*
 * The prank sound lists, each delivered as an RxJava Single. SoundRepository implements them by
 * reading SoundStore.
 */
package app.calls

import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import io.reactivex.rxjava3.core.Single

interface SoundRepositoryApi {
    fun lanveTraSounds(): Single<List<Sound>>

    fun taserGunSounds(): Single<List<Sound>>

    fun funnySounds(categoryId: Int): Single<List<Sound>>
}
