/*
 * Inflates R.layout.activity_auth and wraps its top-level FrameLayout in a binding object. Both
 * inflate overloads end in bind, which keeps that one view as both the root and the content field.
 * The layout's top element must therefore be a FrameLayout.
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

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityAuthBinding(@NonNull final FrameLayout rootView,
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
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater) {
    // Builds a detached view: with no parent and no attach, the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Adding happens only when asked, and a true flag with a null parent
    // throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: content is the root itself. A root that is not a FrameLayout throws
    // ClassCastException here.
    final FrameLayout content = (FrameLayout) rootView;

    return new ActivityAuthBinding((FrameLayout) rootView, content);
  }
}
