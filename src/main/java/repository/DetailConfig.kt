package repository

import io.reactivex.rxjava3.core.Observable

/** The persistent notification's config with its items, once the remote config is active. */
interface DetailConfig {
    fun getConfig(): Observable<Any>
}
