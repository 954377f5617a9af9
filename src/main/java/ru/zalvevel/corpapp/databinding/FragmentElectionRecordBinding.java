/*
 * Binds a ConstraintLayout root holding an osmdroid MapView to final typed references for its
 * panels, images, spaces and text views. bind resolves them under the root in a fixed order. It
 * breaks out and throws a NullPointerException naming the first id it cannot find, and otherwise
 * passes every reference to the private constructor. Beyond the differences the class comment
 * lists, secondTextView, thirdTextView and fourthTextView also use ids (tv_date, tv_name_and_time,
 * tv_status) other than FragmentElsaLorBinding's.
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

import org.osmdroid.views.MapView;
import ru.zalvevel.corpapp.R;

/**
 * Binding for a record layout with a MapView and fourteen other required children. It shares the
 * overlay, map and both image view ids with FragmentElsaLorBinding, but uses different ids for
 * the linear layout, second view and first space.
 */
public final class FragmentElectionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to bottom_panel, while secondView is route_bg and thirdView is top_panel. All three are
   * plain Views, so any view class satisfies them, and mixing them up in the constructor call
   * would compile.
   */
  @NonNull
  public final View overlayView;

  /**
   * Bound to the id named space, while secondSpace is space_status_bar.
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
   * Arguments go by position in this order, which differs from the field order. Four View-typed
   * and five TextView-typed slots mean a misplaced argument compiles without error.
   */
  private FragmentElectionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull MapView mapView, @NonNull View secondView, @NonNull Space firstSpace,
      @NonNull Space secondSpace, @NonNull View thirdView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.linearLayout = linearLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.mapView = mapView;
    this.secondView = secondView;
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
  public static FragmentElectionRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it holds the id that failed. For
    // example, a layout lacking tv_date breaks after tv_address, and the three remaining text
    // lookups never run.
    missingId: {
      id = R.id.bottom_panel;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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
      // A view with id map that is not an osmdroid MapView throws ClassCastException at this
      // assignment rather than the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.route_bg;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.space;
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

      id = R.id.tv_date;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_name_and_time;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // Lookups search the root's descendants only. The root itself is merely cast here and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentElectionRecordBinding((ConstraintLayout) rootView, overlayView,
          linearLayout, firstImageView, secondImageView, mapView, secondView, firstSpace,
          secondSpace, thirdView, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView);
    }
    // Reachable only through a break, so the message carries the full resource name of the first
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
