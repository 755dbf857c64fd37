/*
 * A coroutine body that stops the owner's MediaPlayer if one exists. invoke makes a fresh copy
 * through create and runs invokeSuspend on it.
 */
package app.garrolor;

import android.media.MediaPlayer;

import Gc.E_2;

import ab.x_2;

public final class StopPlayerTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;

  public StopPlayerTask(GarroLorPlayer owner, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new StopPlayerTask(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((StopPlayerTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
    android.support.v4.media.session.b_2.E(result);
    {
      MediaPlayer player = owner.player;
      if (player != null) {
        if (player != null) {
          // A stopped MediaPlayer must be prepared again before it can start, as RestartPlayerTask
          // does. The prepared flag isn't cleared here.
          player.stop();
        }
      }
    }
    return x_2.a;
  }
}
