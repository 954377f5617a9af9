/*
 * View holder for one time row of a MultiTypeAdapter list. It finds its TextView and resolves four
 * theme colors from the item view once, so binding code can reuse them without further lookups.
 */
package timepicker;

import android.view.View;
import android.widget.TextView;

import app.employees.MultiTypeAdapter;

import recycler.ViewHolderBase;

import app.greetings.ItemClickAction;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class TimeIntervalViewHolder extends ViewHolderBase {
  public final int colorError;

  public final int colorPrimary;

  public final int dividerColor;

  public final int noColor;

  public final int textColor;

  public final TextView timeView;

  public TimeIntervalViewHolder(MultiTypeAdapter adapter, View itemView) {
    super(itemView);
    View viewById =itemView.findViewById(R.id.tv_time);
    // Throws with the text findViewById(...) if the row layout has no tv_time view.
    Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
    timeView = (TextView)viewById;
    colorError=UiHelpers.resolveViewThemeColor(itemView, R.attr.colorError);
    textColor=UiHelpers.resolveViewThemeColor(itemView, android.R.attr.textColor);
    colorPrimary=UiHelpers.resolveViewThemeColor(itemView, R.attr.colorPrimary);
    // noColor is the fixed value -1 and is not resolved from the theme like the other colors.
    noColor=-1;
    dividerColor=UiHelpers.resolveViewThemeColor(itemView, R.attr.dividerColor);
    // Clicks go through ItemClickAction kind 20, which receives both the adapter and this holder.
    itemView.setOnClickListener(new ItemClickAction(20, adapter, this));
  }
}
