/*
 * Holds the application as a plain Context in one public final field.
 */
package app.garrolor;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(Application context) {
    this.context = context;
  }
}
