package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

/**
 * Binding for activity_main. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  private ActivityMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final View divider,
      @NonNull final ImageView firstImage, @NonNull final ImageView secondImage,
      @NonNull final ImageView thirdImage, @NonNull final ImageView fourthImage,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final ConstraintLayout contentLayout, @NonNull final Space startSpace,
      @NonNull final Space endSpace, @NonNull final View separator,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params, and attaches afterwards when
    // asked. If attachToParent is true, parent must be non-null, because addView is called on it.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to that
    // view's id. Only that view is named, even if later ones are also missing. For example, if
    // first_image is present but second_image is absent, the message names second_image.
    missingId: {
      id = R.id.barrier;
      final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_image;
      final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      final ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      final ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child lookup, so it records no id and can
      // never be the missing view. It is the same object that getRoot() returns. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.start_space;
      final Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.end_space;
      final Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.separator;
      final View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, barrier, divider, firstImage, secondImage, thirdImage, fourthImage, fragmentContainer, contentLayout, startSpace, endSpace, separator, titleText);
    }
    // Converts the numeric id into its resource name so the exception says which view the layout
    // lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
