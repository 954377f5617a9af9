/*
 * Applies a boolean visibility value to one of two bottom-bar icons of the main activity, chosen
 * by index. Index 0 drives binding.fourth, logged as iv_contacts, and any other index drives
 * binding.fifth, logged as iv_stat. Each branch logs the value, then shows the icon only when the
 * value is true and the bottom panel is itself visible.
 */
package app.di2;

import android.view.View;
import android.widget.ImageView;

import app.continuation.CoroutineUtils;
import app.viewholder.ComponentHolder;
import ru.zalvevel.corpapp.MainActivity;

public final class BottomIconVisibilityListener implements kotlin.jvm.functions.Function1 {
  public final int index;
  public final ComponentHolder binding;
  public final MainActivity activity;

  public BottomIconVisibilityListener(ComponentHolder binding, MainActivity activity, int index) {
    this.index = index;
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    Boolean visible = (Boolean) value;
    switch (index) {
      case 0: return invoke0(visible);
      default: return invoke1(visible);
    }
  }

  private Object invoke0(Boolean it) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    qv.a_2 logger = qv.c_2.a;
    logger.e(CoroutineUtils.formatBooleanObjectMessage(
        logger, "MainActivity", "iv_contacts.isVisible=", it));
    // A true value alone is not enough: when the panel is GONE or INVISIBLE the icon becomes GONE.
    // The Boolean is unboxed here, so it must not be null.
    int visibility = (it && this.activity.bottomPanel.getVisibility() == View.VISIBLE)
        ? View.VISIBLE
        : View.GONE;
    ((ImageView) this.binding.fourth).setVisibility(visibility);
    return kotlin.Unit.INSTANCE;
  }

  private Object invoke1(Boolean it) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    qv.a_2 logger = qv.c_2.a;
    logger.e(CoroutineUtils.formatBooleanObjectMessage(
        logger, "MainActivity", "iv_stat.isVisible=", it));
    int visibility = (it && this.activity.bottomPanel.getVisibility() == View.VISIBLE)
        ? View.VISIBLE
        : View.GONE;
    ((ImageView) this.binding.fifth).setVisibility(visibility);
    return kotlin.Unit.INSTANCE;
  }
}
