/*
 * Reacts to a result by switching the bomb fragment into its exploding state. It posts a delayed
 * follow-up action on the root view, starts a sound on the player's coroutine scope, and attaches
 * a Callback to the result.
 */
package app.ui.helpers;

import android.view.View;

import app.garrolor.GarroLorPlayer;
import app.garrolor.CreatePlayerTask;
import app.binding.TimerBombExplodeBinding;
import app.callback.Callback;

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.TimerBombExplodeFragment;

import coroutines.Builders;
import drawables.Result;

import java.util.ArrayList;

import listeners.ResultListener;
import results.EmptyResult;

public final class TimerBombExplodeListener implements ResultListener {
    public final TimerBombExplodeFragment fragment;

    public TimerBombExplodeListener(TimerBombExplodeFragment timerBombExplodeFragment) {
        this.fragment = timerBombExplodeFragment;
    }

    @Override
    public final void onEmpty(EmptyResult emptyResult) {
    }

    @Override
    public final void onResult(Object obj) {
        Result result = (Result) obj;
        ScriptBridge playState = ScriptBridge.EXPLODING;
        TimerBombExplodeFragment timerBombExplodeFragment = this.fragment;
        // The play state is set before anything is scheduled, so the delayed action and the
        // callback already see EXPLODING.
        timerBombExplodeFragment.playState = playState;
        result.state = 1;
        TimerBombExplodeBinding timerBombExplodeBinding = (TimerBombExplodeBinding) timerBombExplodeFragment._binding;
        // Without a view there is nothing to post on, so the 1000 ms action is skipped; the sound
        // and callback still run.
        if (timerBombExplodeBinding != null) {
            View view = timerBombExplodeBinding.root;
            if (view != null) {
                TimerBombExplodeAction timerBombExplodeAction = new TimerBombExplodeAction(timerBombExplodeFragment, 1);
                view.postDelayed(timerBombExplodeAction, 1000L);
            }
        }
        GarroLorPlayer garroLorPlayer = timerBombExplodeFragment.getSoundPlayer();
        garroLorPlayer.getClass();
        // Playback setup is launched on the player's own scope, so this method returns without
        // waiting for it.
        Builders.launch(garroLorPlayer.scope, null, 0, new CreatePlayerTask(garroLorPlayer, 2131951619, null), 3);
        Callback callback = new Callback(timerBombExplodeFragment, 1);
        // The callback list is created on first use, so earlier callbacks on the same result are
        // kept.
        if (result.callbacks == null) {
            result.callbacks = new ArrayList<>();
        }
        result.callbacks.add(callback);
    }
}
