/*
 * A coroutine body that starts the owner's loaded sound and attaches a CompletionListener for what
 * happens when it ends. invoke makes a fresh copy through create and runs invokeSuspend on it.
 */
package app.garrolor;

import android.media.MediaPlayer;

import Gc.E_2;

import ab.x_2;

public final class StartPlayerTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;
  public final nb.a_2 onComplete;

  public StartPlayerTask(GarroLorPlayer owner, nb.a_2 onComplete, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
    this.onComplete = onComplete;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new StartPlayerTask(this.owner, onComplete, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((StartPlayerTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;

    android.support.v4.media.session.b_2.E(result);

    {
      // The prepared flag is only set by OnPreparedCallback, so calling this before preparation
      // finishes does nothing at all, and no completion listener is set.
      if (this.owner.player != null && this.owner.prepared) {
        MediaPlayer player = this.owner.player;
        if (player != null) {
          player.start();
        }

        player = this.owner.player;
        if (player != null) {
          // Each start installs a new CompletionListener in place of the previous one. It carries
          // this call's onComplete, which may be null.
          player.setOnCompletionListener(new CompletionListener(this.owner, this.onComplete));
        }
      }
    }

    return x_2.a;
  }
}
