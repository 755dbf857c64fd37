// Stand-in for an R8-merged class of static helpers; each member says what it stands in for.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class c_2 {
    private c_2() {
    }

    /** AndroidX's CoroutineAdapter asListenableFuture: a future completed with the Deferred's outcome. */
    public static <T> futures.ResultData<T> H(kotlinx.coroutines.Deferred<? extends T> deferred) {
        futures.ResultFuture<T> future = new futures.ResultFuture<>();
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.complete(deferred.getCompleted());
            } else {
                future.completeExceptionally(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return future;
    }

    /**
     * myTarget's link opener: starts the given intent, or else a VIEW intent for url (limited to
     * packageName when given). Returns false when nothing could be started.
     */
    public static boolean F(Context context, String url, String packageName, String referrer, Intent intent) {
        try {
            Intent target = intent;
            if (target == null) {
                if (url == null) {
                    return false;
                }
                target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (packageName != null) {
                    target.setPackage(packageName);
                }
            }
            if (!(context instanceof Activity)) {
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(target);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Navigation's Activity.findNavController: the controller of the app's nav host. */
    public static androidx.navigation.NavController U(Activity activity) {
        return androidx.navigation.Navigation.findNavController(activity,
                com.lanvetra.pranksounds.funnyjoke.R.id.navHost);
    }
}
