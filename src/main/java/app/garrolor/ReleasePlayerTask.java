/*
 * A coroutine body that releases the owner's MediaPlayer and drops the reference to it. invoke
 * makes a fresh copy through create and runs invokeSuspend on it.
 */
package app.garrolor;

import android.media.MediaPlayer;

import Gc.E_2;

import ab.x_2;

public final class ReleasePlayerTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;

  public ReleasePlayerTask(GarroLorPlayer owner, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new ReleasePlayerTask(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ReleasePlayerTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;

    android.support.v4.media.session.b_2.E(result);
    {
      MediaPlayer player = owner.player;
      if (player != null) {
        player.release();
      }

      // With the field null, isPlaying returns false, and the start and stop tasks skip the player
      // until a later load or create sets a new one.
      owner.player = null;
    }

    return x_2.a;
  }
}
