/*
 * Wraps a view as a binding without any child lookups. bind just stores the given view, so it
 * performs no ID checks and throws nothing of its own.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no bound views; only the root is kept.
 */
public final class ItemRestaurantMenuLogoBinding implements ViewBinding {
  private final @NonNull View rootView;

  private ItemRestaurantMenuLogoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull ItemRestaurantMenuLogoBinding bind(@NonNull View rootView) {
    return new ItemRestaurantMenuLogoBinding(rootView);
  }
}
