/*
 * Wraps a MaterialCardView root that exposes no child views, and getRoot returns the instance
 * stored by the private constructor.
 */
package ru.zalvevel.corpapp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * {@link ViewBinding} for {@code item_equipment_place.xml}.
 */
public final class ItemEquipmentPlaceBinding implements ViewBinding {
  /**
   * Final and assigned once, so getRoot cannot return a different or null view.
   */
  private final @NonNull MaterialCardView rootView;

  private ItemEquipmentPlaceBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
