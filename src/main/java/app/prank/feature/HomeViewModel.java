package app.prank.feature;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import androidx.work.o_2;

import app.garrolor.AppContextHolder;

import repository.HomeRepository;

import fragment.lifecycle.CallbackObserver;

import home.HomeSection;

/**
 * Every state field is final and created at construction, so observers can bind to them once.
 */
public final class HomeViewModel extends DisposableViewModel {

    public final HomeRepository repository;
    public final AppContextHolder preferences;
    public final K_2 stateFlag = new K_2();
    public final J_2 titleState;
    public final J_2 installedState = new J_2(1);
    public final K_2 labelState = new K_2();
    public final J_2 countState = new J_2(1);
    public final J_2 resultState = new J_2(1);
    // The bald/beard screen: the photo being edited (empty or null: none), a done edit to save
    // (handled once) and how many stickers the photo has.
    public final K_2<android.net.Uri> photoUri = new K_2<>();
    public final K_2<android.net.Uri> selectionState = photoUri;
    public final K_2<Boolean> themes = new OneShotState<>();
    public final K_2<Integer> logo = new K_2<>();

    public HomeViewModel(HomeRepository repository, AppContextHolder preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // titleState is fed from stateFlag through the callback
        J_2 mediator = new J_2(0);
        o_2 callback = new o_2(this, 24);
        mediator.l(stateFlag, new CallbackObserver(18, callback));
        titleState = mediator;
        HomeSection[] sections = HomeSection.values();
        // The initial value 2 is set only after titleState is wired to stateFlag.
        stateFlag.j(2);
    }

    /** The sticker sheet's names: the chosen category (1 bald, 2 beard)... */
    public final K_2 getSourceState() {
        return stateFlag;
    }

    /** ...and its stickers. */
    public final J_2 getStickerList() {
        return titleState;
    }

    /**
     * The stickers of the category that a source state picks: 1 the first category (bald), 2 the
     * second (beard); none when there is no such category.
     */
    public final java.util.List<com.lanvetra.pranksounds.funnyjoke.data.model.Sticker> stickersOf(int state) {
        java.util.List<com.lanvetra.pranksounds.funnyjoke.data.model.StickerCategory> categories =
                repository.getStickerCategories();
        int index = state - 1;
        if (index < 0 || index >= categories.size()) {
            return java.util.Collections.emptyList();
        }
        return categories.get(index).getItems();
    }
}
