/*
 * A coroutine body that replaces the owner's MediaPlayer with one built from a raw resource id.
 * invoke makes a fresh copy bound to the given continuation through create, then runs
 * invokeSuspend on it. invokeSuspend releases the old player, creates the new one, attaches
 * StartOnPreparedListener and stores the new player on the owner.
 */
package app.garrolor;

import android.media.MediaPlayer;

import Gc.E_2;

import ab.x_2;

public final class CreatePlayerTask extends gb.j_2 implements nb.c_2 {
  public final GarroLorPlayer owner;
  public final int resId;

  public CreatePlayerTask(GarroLorPlayer owner, int resId, eb.f_2 continuation) {
    super(2, continuation);
    this.owner = owner;
    this.resId = resId;
  }

  @Override
  public final eb.f_2 create(Object payload, eb.f_2 continuation) {
    return new CreatePlayerTask(this.owner, resId, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((CreatePlayerTask) create((E_2) coroutineScope, (eb.f_2) continuation)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
    android.support.v4.media.session.b_2.E(result);
    {
      try {
        MediaPlayer player = owner.player;
        if (player != null) {
          // The previous player is released before the new one takes its place.
          player.release();
        }

        // MediaPlayer.create can return null. The next call would then throw, and that exception
        // lands in the catch below.
        player = MediaPlayer.create(owner.context, resId);
        player.setOnPreparedListener(new StartOnPreparedListener());
        // The owner's field is only reassigned after the listener is set, so a failure above
        // leaves the old reference in place.
        owner.player = player;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return x_2.a;
  }
}
