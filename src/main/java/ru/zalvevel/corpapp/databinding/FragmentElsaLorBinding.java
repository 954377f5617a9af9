/*
 * Binds a map screen rooted in a ConstraintLayout to fifteen required children: a MaterialButton,
 * an osmdroid MapView, two images, a LinearLayout panel, two spaces, three plain views and five
 * text views. bind looks up each id under the root, breaks to a NullPointerException naming the
 * first absent id, and otherwise calls the private constructor with all references. It shares the
 * bottom_panel, iv_close, iv_my_location, map, space_status_bar, top_panel, tv_address and
 * tv_title ids with FragmentElectionRecordBinding, and adds btn_select. getRoot returns the cast
 * root.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.osmdroid.views.MapView;
import ru.zalvevel.corpapp.R;

public final class FragmentElsaLorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MaterialButton button;

  /**
   * Bound to space_navigation_bar, and secondSpace to space_status_bar. Both are Space, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final Space firstSpace;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Bound to selected_bg, a plain View, while the LinearLayout field is selected_panel.
   * overlayView (bottom_panel) and thirdView (top_panel) are also plain Views and share this type.
   */
  @NonNull
  public final View secondView;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Constructor order puts secondView before linearLayout and differs from the field order. bind
   * must supply arguments in exactly this sequence.
   */
  private FragmentElsaLorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull MaterialButton button,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull MapView mapView, @NonNull View secondView, @NonNull LinearLayout linearLayout,
      @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull View thirdView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.button = button;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.mapView = mapView;
    this.secondView = secondView;
    this.linearLayout = linearLayout;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdView = thirdView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElsaLorBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return. Every null lookup breaks past it with id naming
    // the missing view, so only the first gap in lookup order gets reported.
    missingId: {
      id = R.id.bottom_panel;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.btn_select;
      // A view under btn_select that is not a MaterialButton throws ClassCastException here,
      // before the null check.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.map;
      // The map id must resolve to an osmdroid MapView, or this assignment throws
      // ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.selected_panel;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.space_navigation_bar;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_free_places;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_not_selected;
      // Bound to tv_not_selected. Together with tv_free_places and tv_names, it is one of the text
      // ids not present in FragmentElectionRecordBinding.
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // After all fifteen lookups succeed, the root cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new FragmentElsaLorBinding((ConstraintLayout) rootView, overlayView, button,
          firstImageView, secondImageView, mapView, secondView, linearLayout, firstSpace,
          secondSpace, thirdView, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView);
    }
    // getResourceName turns the failing id into its full "package:id/entry" name for the message,
    // for example one ending ":id/tv_not_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
