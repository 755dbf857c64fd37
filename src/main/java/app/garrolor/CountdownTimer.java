/*
 * An Android countdown that splits the remaining time into whole minutes and seconds for a tick
 * callback, and calls a finish callback when the time runs out.
 */
package app.garrolor;

import android.os.CountDownTimer;

public final class CountdownTimer extends CountDownTimer {
    /** The countdown of the running call, kept so that leaving the screen can cancel it. */
    public static CountDownTimer timer;

    public final nb.c_2 tickCallback;
    public final nb.a_2 finishCallback;

    public CountdownTimer(long millisInFuture, nb.c_2<? super Long, ? super Long, ?> tickCallback, nb.a_2<?> finishCallback) {
        // Ticks come about once per 1000 ms.
        super(millisInFuture, 1000);
        this.tickCallback = tickCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125500 ms left gives 125500 / 60000 = 2 minutes and (125500 % 60000) / 1000
        // = 5 seconds.
        long minutes = (millisUntilFinished / (1000 * 60));
        long seconds = ((millisUntilFinished % (1000 * 60)) / 1000);

        tickCallback.invoke(minutes, seconds);
    }

    @Override
    public void onFinish() {
        finishCallback.invoke();
    }
}
