/*
 * View binding for the support chat screen. Its layout root is a FragmentContainerView, and it
 * exposes no child views.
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

/**
 * Binding for activity_support_chat. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class ActivitySupportChatBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivitySupportChatBinding(@NonNull final FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so passing attachToParent as
    // true needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull final View rootView) {
    // A root of any other type fails this cast with ClassCastException.
    return new ActivitySupportChatBinding((FragmentContainerView) rootView);
  }
}
