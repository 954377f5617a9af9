/*
 * Wraps a ConstraintLayout root that exposes no child views; getRoot returns the instance the
 * private constructor stored.
 */
package ru.zalvevel.corpapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code item_equipment_place_header.xml}.
 */
public final class ItemEquipmentPlaceHeaderBinding implements ViewBinding {
  /**
   * Final and set only in the constructor, so getRoot returns the same root on every call.
   */
  private final @NonNull ConstraintLayout rootView;

  private ItemEquipmentPlaceHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
