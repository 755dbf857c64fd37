package app.prank.feature;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import com.bumptech.glide.f_2;

import reactive.UiSchedulers;

import repository.FeedRepository;

import scheduler.BackgroundSchedulers;

public final class FeedViewModel extends DisposableViewModel {
    public final J_2 loading = new J_2(1);
    public final K_2 messages = new K_2();
    /** The bug list's answer to the camera permission (true: granted), handled once. */
    public final K_2<Boolean> logo = new OneShotState<>();

    /** The bugs, under the name the bug list observes them by. */
    public final K_2 getInsects() {
        return messages;
    }

    public FeedViewModel(FeedRepository repository) {
        // Fetched on the background scheduler and delivered on the main one, so both state updates
        // run together there.
        f_2.c(repository.getFeed()
                .subscribeOn(BackgroundSchedulers.background)
                .observeOn(UiSchedulers.main())
                .subscribe(
                        messsageFeed -> {
                            messages.j(messsageFeed);
                            // Loading is cleared only once a feed arrives, and only after messages
                            // is set.
                            loading.j(false);
                        },
                        ErrorPrinter.FEED_ERROR
                ), this);
    }
}
