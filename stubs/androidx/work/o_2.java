// Stand-in for an R8-merged lambda class (target, index) under a WorkManager name; each case says
// what it stands in for.
package androidx.work;

import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import adapters.StickerAdapter;
import app.di.AppModule;
import app.prank.feature.HomeViewModel;
import app.prank.feature.SoundsViewModel;
import app.sounds.ui.MainNavFragment;
import callbacks.Function1;
import com.facebook.appevents.AnalyticsUtils;
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound;
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker;
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment;
import kotlin.Unit;

public final class o_2 implements Function1<Object, Unit> {
    public final Object target;
    public final int index;

    public o_2(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (index) {
            case 1: {
                // startKoin's declaration: the app's context and its module
                KoinApplication koin = (KoinApplication) value;
                KoinExtKt.androidContext(koin, (android.app.Application) target);
                koin.modules(AppModule.module);
                break;
            }
            case 10: {
                // The sticker picker shows the stickers of the chosen category
                MainNavFragment fragment = (MainNavFragment) target;
                ((StickerAdapter) fragment.getAdapter().getValue()).submitList((List<Sticker>) value);
                break;
            }
            case 12: {
                // A saved call model closes the form
                if (Boolean.TRUE.equals(value)) {
                    AnalyticsUtils.navigateBack((AddNewCallModelFragment) target);
                }
                break;
            }
            case 24: {
                // The bald face stickers follow the chosen category
                HomeViewModel viewModel = (HomeViewModel) target;
                viewModel.titleState.setValue(viewModel.stickersOf((Integer) value));
                break;
            }
            case 25: {
                // The sound screen's current sound is the selected one of its list
                SoundsViewModel viewModel = (SoundsViewModel) target;
                Sound selected = null;
                if (value != null) {
                    for (Sound sound : (List<Sound>) value) {
                        if (sound.getSelected()) {
                            selected = sound;
                            break;
                        }
                    }
                }
                viewModel.getFirstState().setValue(selected);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
