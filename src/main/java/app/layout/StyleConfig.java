/*
 * Reads layout styling from a Context once at construction: a boolean flag, three integer insets
 * and the screen density, which it keeps in final fields.
 */
package app.layout;

import config.ConfigEncoder;

import utils.CoroutineUtils;

import android.content.Context;

public final class StyleConfig {

  /**
   * Evaluates to Math.round(5.1f) = 5.
   */
  public static final int ROUNDED_RATIO = (int) Math.round(2.55f * 2);

  public final boolean useMaterial;
  public final int topInset;
  public final int bottomInset;
  public final int sideInset;
  public final float density;

  public StyleConfig(Context context) {
    // Falls back to false when the attribute is not found; the three insets below fall back to 0.
    boolean useMaterial = ConfigEncoder.getBoolean(context, false, 2130969100);
    int topInset = CoroutineUtils.getInt(context, 2130969099, 0);
    int bottomInset = CoroutineUtils.getInt(context, 2130969098, 0);
    int sideInset = CoroutineUtils.getInt(context, 2130968932, 0);
    // Kept so callers can convert dp values to pixels.
    float density = context.getResources().getDisplayMetrics().density;

    this.useMaterial = useMaterial;
    this.topInset = topInset;
    this.bottomInset = bottomInset;
    this.sideInset = sideInset;
    this.density = density;
  }

}
