/*
 * Subscribes at construction to the source's sound category lists. Each list loads on the
 * background scheduler and is posted to items on the main scheduler, with failures going to
 * ErrorPrinter.STATUS_ERROR.
 */
package app.prank.feature;

import androidx.lifecycle.K_2;

import com.bumptech.glide.f_2;

import reactive.UiSchedulers;

import repository.StatusSource;

import scheduler.BackgroundSchedulers;

public final class StatusViewModel extends DisposableViewModel {
    public final StatusSource source;
    public final K_2<java.util.List<com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory>> items = new K_2<>();

    public StatusViewModel(StatusSource source) {
        this.source = source;
        subscribe();
    }

    /**
     * The method is public, so callers can subscribe again. Each call adds a new subscription
     * alongside any earlier one rather than replacing it.
     */
    public final void subscribe() {
        f_2.c(source.getStatuses()
                        .subscribeOn(BackgroundSchedulers.background)
                        .observeOn(UiSchedulers.main())
                        .subscribe(items::j,
                                ErrorPrinter.STATUS_ERROR),
                this);
    }
}
