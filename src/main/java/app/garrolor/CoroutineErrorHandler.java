/*
 * A coroutine exception handler whose int kind chooses how an uncaught exception is reported:
 * kinds 0 to 3 print the stack trace, and any other kind logs a warning. GarroLorPlayer builds its
 * scope with kind 0.
 */
package app.garrolor;

import Gc.C_2;

import app.ads4.LogTags;
import app.ads4.Logger2;

public final class CoroutineErrorHandler extends eb.a_2 implements C_2 {
  public final int kind;
  public CoroutineErrorHandler(eb.j_2 key, int kind) {
    super(key);
    this.kind = kind;
  }

  /** The same, for Kotlin callers that pass the key itself (CoroutineExceptionHandler.Key). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key key, int kind) {
    this(new eb.j_2(key), kind);
  }

  @Override
  public final void handleException(eb.k context, Throwable exception) {
    switch (kind) {
      case 0: exception.printStackTrace(); break;
      case 1: exception.printStackTrace(); break;
      case 2: exception.printStackTrace(); break;
      case 3: exception.printStackTrace(); break;
      // For example, kind 4 reaches this branch and logs the warning under LogTags.TAG instead of
      // printing a stack trace.
      default: {
                Logger2.warn(
                    LogTags.TAG,
                    "Visibility check ran into a problem: " + exception
                );
              }
    }
  }
}
