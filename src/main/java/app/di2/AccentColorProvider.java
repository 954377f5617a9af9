/*
 * Supplies one of two theme colors to the main activity as a no-argument Kotlin function, chosen
 * by the index fixed at construction: the theme's colorOnPrimary, or that same color at half
 * alpha.
 */
package app.di2;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

public final class AccentColorProvider implements kotlin.jvm.functions.Function0 {
  public final int index;
  public final MainActivity activity;

  public AccentColorProvider(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // Any index other than 0 takes the half-alpha branch, so index 1 and index 7 give the same
    // color.
    switch (index) {
      case 0: return invoke0();
      default: return invoke1();
    }
  }

  private Integer invoke0() {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    return UiHelpers.resolveThemeColor(activity, R.attr.colorOnPrimary);
  }

  private Integer invoke1() {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    return NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(activity, R.attr.colorOnPrimary), 0.5f);
  }
}
