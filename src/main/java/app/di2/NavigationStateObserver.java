/*
 * Collects two flows for the main activity, chosen by index. Index 0 receives whether the bottom
 * panel should show, and any other index receives the selected BottomTab. A panel change sets the
 * visibility of the panel and its icons, gates the stat and contacts icons on view-model flags and
 * the badge on the unread count, then calls refreshTabs. A tab change tints the selected tab's
 * icon with one activity value and the other three icons with another. Each branch finishes its
 * work and returns Unit.
 */
package app.di2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.continuation.CoroutineUtils;
import app.ui.dialog.BottomTab;
import app.viewholder.ComponentHolder;
import ru.zalvevel.corpapp.MainActivity;
import kotlin.NoWhenBranchMatchedException;

public final class NavigationStateObserver implements zj.j_2 {
  public final int index;
  public final MainActivity activity;

  public NavigationStateObserver(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public Object b(Object value, aj.c_2 continuation) {
    switch (index) {
      // The value is cast according to the index. A listener built with index 0 must only receive
      // Booleans, and any other index only BottomTab values.
      case 0: return emit0((Boolean) value, continuation);
      default: return emit1((BottomTab) value, continuation);
    }
  }

  private Object emit0(boolean it, aj.c_2 cont) {
    MainActivity activity = this.activity;
    ComponentHolder binding = activity.binding;
    qv.a_2 logger = qv.c_2.a;
    logger.e(
        CoroutineUtils.formatBooleanMessage(
            logger,
            "MainActivity",
            "bottom panel isShowed=",
            it));
    activity.bottomPanel.setVisibility(it ? View.VISIBLE : View.GONE);
    ((ImageView) binding.first).setVisibility(it ? View.VISIBLE : View.GONE);
    ((ImageView) binding.fifth).setVisibility(
        it && Boolean.TRUE.equals(activity.getViewModel().statEnabled.d())
            ? View.VISIBLE
            : View.GONE);
    ((ImageView) binding.fourth).setVisibility(
        it && Boolean.TRUE.equals(activity.getViewModel().contactsEnabled.d())
            ? View.VISIBLE
            : View.GONE);
    ((ImageView) binding.second).setVisibility(it ? View.VISIBLE : View.GONE);
    Integer unreadCount = (Integer) activity.getViewModel().unreadCount.d();
    // A missing unread count is treated as 0, which hides the badge in binding.third. A count of 3
    // with the panel shown makes the badge VISIBLE; a count of 3 with the panel hidden makes it
    // GONE.
    if (unreadCount == null) unreadCount = 0;
    ((TextView) binding.third).setVisibility(
        unreadCount > 0 && it ? View.VISIBLE : View.GONE);
    activity.refreshTabs();
    return kotlin.Unit.INSTANCE;
  }

  private Object emit1(BottomTab it, aj.c_2 cont) {
    MainActivity activity = this.activity;
    // Ordinal 0 tints first, 1 tints fifth, 2 tints fourth and 3 tints second with the
    // getTopInsetPx value. All remaining icons get the getBottomInsetPx value through
    // setColorFilter.
    switch (it.ordinal()) {
      case 0:
        ComponentHolder binding = activity.binding;
        qv.a_2 logger = qv.c_2.a;
        logger.i("MainActivity");
        logger.e("events item selected");
        ((ImageView) binding.first).setColorFilter(activity.getTopInsetPx());
        ((ImageView) binding.fifth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fourth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.second).setColorFilter(activity.getBottomInsetPx());
        break;
      case 1:
        binding = activity.binding;
        logger = qv.c_2.a;
        logger.i("MainActivity");
        logger.e("stat item selected");
        ((ImageView) binding.first).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fifth).setColorFilter(activity.getTopInsetPx());
        ((ImageView) binding.fourth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.second).setColorFilter(activity.getBottomInsetPx());
        break;
      case 2:
        binding = activity.binding;
        logger = qv.c_2.a;
        logger.i("MainActivity");
        logger.e("contacts item selected");
        ((ImageView) binding.first).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fifth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fourth).setColorFilter(activity.getTopInsetPx());
        ((ImageView) binding.second).setColorFilter(activity.getBottomInsetPx());
        break;
      // Unlike the other three tabs, this tab logs nothing.
      case 3:
        binding = activity.binding;
        ((ImageView) binding.first).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fifth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.fourth).setColorFilter(activity.getBottomInsetPx());
        ((ImageView) binding.second).setColorFilter(activity.getTopInsetPx());
        break;
      // An ordinal outside 0 to 3 throws NoWhenBranchMatchedException.
      default: throw new NoWhenBranchMatchedException();
    }
    return kotlin.Unit.INSTANCE;
  }
}
