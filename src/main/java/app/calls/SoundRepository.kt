package app.calls

import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import io.reactivex.rxjava3.core.Single
import repository.CategoryRepository
import repository.StatusSource

/** The prank sounds, each list read when subscribed to. */
class SoundRepository(val store: SoundStore) : SoundRepositoryApi, StatusSource, CategoryRepository {
    /** The hair clipper sounds. */
    override fun lanveTraSounds(): Single<List<Sound>> =
        Single.fromCallable { store.sounds(SoundStore.HAIR_CLIPPER_CATEGORY) }

    override fun taserGunSounds(): Single<List<Sound>> =
        Single.fromCallable { store.sounds(SoundStore.TASER_GUN_CATEGORY) }

    /** The sounds of a funny sound category. */
    override fun funnySounds(categoryId: Int): Single<List<Sound>> =
        Single.fromCallable { store.sounds(categoryId) }

    /** The funny sound categories: every category but the hair clipper's and the taser gun's. */
    override fun getStatuses(): Single<List<SoundCategory>> =
        getCategories().map(NotificationConfigMapper.filterInstance)

    override fun getCategories(): Single<List<SoundCategory>> = Single.fromCallable { store.categories() }
}
