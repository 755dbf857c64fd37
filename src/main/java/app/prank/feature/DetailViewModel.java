/*
 * Watches the detail config. For each config item it posts that item to progressState and then
 * starts a fresh detail load. loadDetails combines two deferred loader sources through
 * NotificationHelper.combine and posts the combined bundle to progressState as well. Both streams
 * subscribe on the background scheduler, deliver on the main scheduler and route errors to their
 * own ErrorPrinter entries. The nested Result writes into the enclosing instance's dataState, so a
 * Result exists only alongside a DetailViewModel.
 */
package app.prank.feature;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import com.bumptech.glide.f_2;

import repository.DetailConfig;
import repository.DetailRepository;
import app.calls.NotificationConfigMapper;

import notification.NotificationHelper;

import reactive.LoaderTask;
import reactive.UiSchedulers;

import scheduler.BackgroundSchedulers;

import single.DeferredSource;

public final class DetailViewModel extends DisposableViewModel {

    public final DetailRepository repository;
    public final DetailConfig config;
    public final J_2 titleState = new J_2(1);
    public final J_2 dataState = new J_2(1);
    public final J_2 errorState = new J_2(1);
    public final K_2 events = new K_2();
    public final J_2 progressState = new J_2(1);
    /** Set once the welcome-back screen has been passed. */
    public final K_2<Boolean> welcomeBackDone = new K_2<>();
    /** The persistent notification's data, read again when its config changes. */
    public final Result result = new Result();

    public DetailViewModel(DetailRepository repository, DetailConfig config) {
        this.repository = repository;
        this.config = config;

        f_2.c(
                config.getConfig()
                        .subscribeOn(BackgroundSchedulers.background)
                        .observeOn(UiSchedulers.main())
                        .subscribe(
                                detailItem -> {
                                    // The config item is posted before the load starts. Every new
                                    // config item starts another load with its own subscription,
                                    // so earlier loads are not cancelled.
                                    progressState.j(detailItem);
                                    loadDetails();
                                },
                                ErrorPrinter.DETAIL_CONFIG_ERROR),
                this
        );
    }

    public final void loadDetails() {
        LoaderTask firstTask = new LoaderTask(6);
        DeferredSource firstSource = new DeferredSource(firstTask, 1);
        LoaderTask secondTask = new LoaderTask(7);
        // progressState receives both raw config items and combined bundles, so its observers must
        // handle either kind of value.
        f_2.c(NotificationHelper.combine(firstSource, new DeferredSource(secondTask, 1), NotificationConfigMapper.combinerInstance)
                .subscribeOn(BackgroundSchedulers.background)
                .observeOn(UiSchedulers.main())
                .subscribe(
                        detailBundle -> {
                            progressState.j(detailBundle);
                        },
                        ErrorPrinter.DETAIL_ERROR), this);
    }

    /** Posts a new read of the persistent notification's data to dataState. */
    public final class Result {
        /**
         * Posts each read straight to the outer dataState with no comparison, so a repeated read
         * is posted again.
         */
        public void update(Object data) {
            dataState.j(data);
        }
    }
}
