/*
 * Wraps an already inflated LinearLayout as a view binding that exposes only its root; bind casts
 * the given view and looks up no children, so any root of another type fails with
 * ClassCastException.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNorleTiaCalendarBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  private ItemNorleTiaCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemNorleTiaCalendarBinding bind(@NonNull View rootView) {
    return new ItemNorleTiaCalendarBinding((LinearLayout) rootView);
  }
}
