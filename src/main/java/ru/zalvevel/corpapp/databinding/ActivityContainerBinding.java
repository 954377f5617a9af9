/*
 * Inflates R.layout.activity_container and exposes its root FrameLayout through a binding object.
 * The inflate overloads delegate to bind, which stores the same view in both rootView and content,
 * so no view lookups are needed.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvevel.corpapp.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityContainerBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so that attaching is
    // driven solely by the flag below, which needs a non-null parent when true.
    final View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a binding whose
    // fields are null instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as content; a root of any other type fails this cast with
    // ClassCastException.
    final FrameLayout content = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, content);
  }
}
