/*
 * A coroutine body that stops the owner's MediaPlayer and starts an asynchronous prepare again,
 * which returns a stopped player to the prepared state. invoke makes a fresh copy through create
 * and runs invokeSuspend on it.
 */
package app.garrolor;

import android.media.MediaPlayer;

import Gc.E_2;

import ab.x_2;

public final class RestartPlayerTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;

  public RestartPlayerTask(GarroLorPlayer owner, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new RestartPlayerTask(owner, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((RestartPlayerTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
    android.support.v4.media.session.b_2.E(result);
    {
      try {
        MediaPlayer player = this.owner.player;
        if (player != null) {
          if (player != null) {
            // stop throws IllegalStateException in states where it isn't allowed, for example
            // after release. That exception is printed below and the prepare is skipped.
            player.stop();
          }

          player = this.owner.player;
          if (player != null) {
            // The owner's prepared flag isn't touched here.
            player.prepareAsync();
          }
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }

      return x_2.a;
    }
  }
}
