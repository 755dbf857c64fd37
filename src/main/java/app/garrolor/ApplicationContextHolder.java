/*
 * Keeps the application passed in as a Context, in one public final field.
 */
package app.garrolor;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextHolder {
  public final Context context;
  public ApplicationContextHolder(Application context) {
    this.context = context;
  }
}
