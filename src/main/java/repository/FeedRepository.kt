package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import io.reactivex.rxjava3.core.Single

/** The bugs of the bug camera. */
interface FeedRepository {
    fun getFeed(): Single<List<BugInsect>>
}
