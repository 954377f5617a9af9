/*
 * Wraps a ConstraintLayout root that exposes no child views, and getRoot returns the instance
 * given to the private constructor.
 */
package ru.zalvevel.corpapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code item_birthday.xml}.
 */
public final class ItemBirthdayBinding implements ViewBinding {
  /**
   * Final and set only in the constructor, so getRoot returns the same object on every call.
   */
  private final @NonNull ConstraintLayout rootView;

  private ItemBirthdayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
