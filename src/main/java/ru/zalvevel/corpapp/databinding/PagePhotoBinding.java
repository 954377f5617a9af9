/*
 * Wraps an inflated FrameLayout page that exposes no child views; bind only casts the given view,
 * so any other root type fails with ClassCastException and nothing else is checked.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PagePhotoBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  private PagePhotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull PagePhotoBinding bind(@NonNull View rootView) {
    return new PagePhotoBinding((FrameLayout) rootView);
  }
}
