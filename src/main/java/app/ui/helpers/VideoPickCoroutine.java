/*
 * Wraps copying a picked video Uri into the fragment's files as a two-argument suspend lambda.
 * invoke builds a fresh instance with the same fragment and Uri and runs its body immediately. The
 * body has no suspension point, so it returns copyMediaToFiles' result in a single step.
 */
package app.ui.helpers;

import android.net.Uri;

import core.Unit;
import coroutines.CoroutineScope2;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;

import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment;

public final class VideoPickCoroutine extends SuspendLambda implements SuspendFunction2 {
  public final AddNewCallModelFragment fragment;
  public final Uri uri;

  public VideoPickCoroutine(AddNewCallModelFragment fragment, Uri uri, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
    this.uri = uri;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The incoming value is unused; only the fragment, the Uri and the completion are carried
    // over.
    return new VideoPickCoroutine(fragment, uri, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((VideoPickCoroutine) create((CoroutineScope2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in on resume is rethrown here, so no copy is attempted.
    android.support.v4.media.session.ResultUtils.throwOnFailure(result);
    // Identical to ImagePickCoroutine except for the "video" tag.
    return fragment.copyMediaToFiles(uri, "video");
  }
}
