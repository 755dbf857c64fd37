// Stand-in for an R8-merged class: the base of the myTarget SDK's result processors (abstract
// member) together with static helpers; each member says what it stands in for.
package com.bumptech.glide;

import android.content.Context;

import ad.parser.AdResult;
import ad.parser.AdSlot;
import app.holder.ResultHolder;

public abstract class f_2 {

    /** Prepares a parsed result for delivery; null (with an error on holder) when it has no ad. */
    public abstract AdResult a(AdResult result, AdSlot slot, ResultHolder holder, Context context);

    /** RxJava's addTo: the subscription is disposed when the view model is cleared. */
    public static void c(io.reactivex.rxjava3.disposables.Disposable disposable,
            app.prank.feature.DisposableViewModel owner) {
        owner.disposables.add(disposable);
    }
}
