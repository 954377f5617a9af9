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
 * Binding for activity_create_transport_records. The root FragmentContainerView is also exposed as
 * content, so both fields are one view.
 */
public final class ActivityCreateTransportRecordsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView content;

  private ActivityCreateTransportRecordsBinding(@NonNull final FragmentContainerView rootView,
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
  public static ActivityCreateTransportRecordsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTransportRecordsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    final View root = inflater.inflate(R.layout.activity_create_transport_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTransportRecordsBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FragmentContainerView.
    final FragmentContainerView content = (FragmentContainerView) rootView;

    return new ActivityCreateTransportRecordsBinding((FragmentContainerView) rootView, content);
  }
}
