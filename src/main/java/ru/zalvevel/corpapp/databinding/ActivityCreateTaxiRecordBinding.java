/*
 * Inflates R.layout.activity_create_taxi_record, a ConstraintLayout, and collects six of its
 * children into fields. bind looks up each child by id in field order inside a labeled block; the
 * first missing child exits the block, and its id is turned into a resource name for the thrown
 * message. Only when all six are found is the binding built. A fragment container sits among fixed
 * views: an icon, a title, a divider and two spacers.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

public final class ActivityCreateTaxiRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Bound to the id taxi_fragment_container, not to an id matching the field name.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private ActivityCreateTaxiRecordBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final Space startSpace, @NonNull final Space endSpace, @NonNull final View divider,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.fragmentContainer = fragmentContainer;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTaxiRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTaxiRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, if given, only supplies layout params since attachToRoot is false; attachment
    // comes from the flag below, and true with a null parent throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_create_taxi_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTaxiRecordBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so control falls through to the throw below;
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.taxi_fragment_container;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.taxi_start_space;
      final Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.taxi_end_space;
      final Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.taxi_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.taxi_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's top element is not a
      // ConstraintLayout this throws ClassCastException.
      return new ActivityCreateTaxiRecordBinding((ConstraintLayout) rootView, icon, fragmentContainer, startSpace, endSpace, divider, titleText);
    }
    // getResourceName maps the recorded int id to its full resource name. For example, if icon is
    // found but taxi_fragment_container is not, id still holds R.id.taxi_fragment_container and
    // the message names that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
