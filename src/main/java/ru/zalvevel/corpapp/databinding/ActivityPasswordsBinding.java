/*
 * Inflates R.layout.activity_passwords and binds its top-level FragmentContainerView. Both inflate
 * overloads hand the view to bind, which stores it as both rootView and content without searching
 * for children. A fragment shown in content therefore covers the whole layout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.zalvevel.corpapp.R;

public final class ActivityPasswordsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView content;

  private ActivityPasswordsBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent and no attach, the result is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent shapes the layout params only, since attachToRoot is false; the flag below
    // performs the attach and needs a non-null parent when true.
    final View root = inflater.inflate(R.layout.activity_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordsBinding bind(@NonNull final View rootView) {
    // Without this check a null view would pass the cast below and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself; a root of any other type makes this cast throw
    // ClassCastException.
    final FragmentContainerView content = (FragmentContainerView) rootView;

    return new ActivityPasswordsBinding((FragmentContainerView) rootView, content);
  }
}
