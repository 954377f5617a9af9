/*
 * Connects the Java side to the transport-record select-map layout, in the same way as the record
 * binding. bind looks up each required child of an already inflated root by R.id in a fixed order,
 * then hands them to a private constructor that stores them in public final fields. Many fields
 * are named differently from their ids. The first null lookup aborts the block, and a
 * NullPointerException carrying that id's resource name is thrown. getRoot returns the root cast
 * to ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.osmdroid.views.MapView;

import ru.zalvevel.corpapp.R;

public final class FragmentTransportRecordSelectMapBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is cast to ConstraintLayout only after every child lookup
   * succeeds, so a root of another type throws ClassCastException instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvSatSunVisitTime;

  @NonNull
  public final ImageView firstImageView;

  /**
   * containerError holds the LinearLayout found as third_layout.
   */
  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final TextView tvDayVisitTime;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * ConstraintLayout Group found as R.id.group. Visibility or elevation set on a Group is applied
   * to every view it references, so one call can show or hide a set of views.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView tvNotSelected;

  /**
   * Keeps a positional name but holds the view found as tenth_text_view, not seventh_text_view.
   */
  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvPeriodVisitTime;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View dividerView;

  /**
   * loadProgress is the ProgressBar found as progress_bar.
   */
  @NonNull
  public final ProgressBar loadProgress;

  /**
   * Filled from second_overlay_view, not overlay_view.
   */
  @NonNull
  public final View overlayView;

  /**
   * Parameters follow the argument order of bind's constructor call. For example, eighthTextView
   * (eleventh_text_view) becomes tvVisitTime and fifthTextView (sixteenth_text_view) becomes
   * tvSatSunVisitTime. Reordering them here requires the same change in bind.
   */
  private FragmentTransportRecordSelectMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull TextView eighthTextView,
      @NonNull TextView fifthTextView, @NonNull ImageView firstImageView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstTextView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull Group group, @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull TextView fourthTextView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondTextView,
      @NonNull TextView seventhTextView, @NonNull TextView sixthTextView,
      @NonNull TextView thirdTextView, @NonNull MapView mapView, @NonNull View dividerView,
      @NonNull ProgressBar progressBar, @NonNull View overlayView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.tvVisitTime = eighthTextView;
    this.tvSatSunVisitTime = fifthTextView;
    this.firstImageView = firstImageView;
    this.containerError = firstLayout;
    this.tvDayVisitTime = firstTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.groupContent = group;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.tvRoute = fourthTextView;
    this.secondImageView = secondImageView;
    this.secondLayout = secondLayout;
    this.tvNotSelected = secondTextView;
    this.seventhTextView = seventhTextView;
    this.tvStop = sixthTextView;
    this.tvPeriodVisitTime = thirdTextView;
    this.mapView = mapView;
    this.dividerView = dividerView;
    this.loadProgress = progressBar;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportRecordSelectMapBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value is still readable on the failure path.
    int id;
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The layout's sixthButton fills firstButton and seventhButton fills secondButton; the field
      // names do not follow the ids.
      id = R.id.sixthButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.seventhButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.second_overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // second_space fills firstSpace and third_space fills secondSpace.
      id = R.id.second_space;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.third_space;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The text views map as follows: twelfth_text_view to tvDayVisitTime, thirteenth to
      // tvNotSelected, fourteenth to tvPeriodVisitTime, seventh to tvRoute, sixteenth to
      // tvSatSunVisitTime, ninth to tvStop, tenth to the field seventhTextView, and eleventh to
      // tvVisitTime.
      id = R.id.twelfth_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.thirteenth_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.fourteenth_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.sixteenth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.ninth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.tenth_text_view;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.eleventh_text_view;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list. The root cast is done only here,
      // after all lookups succeeded.
      return new FragmentTransportRecordSelectMapBinding((ConstraintLayout) rootView, anchorView,
          eighthTextView, fifthTextView, firstImageView, firstLayout, firstTextView, firstButton,
          secondButton, group, firstSpace, secondSpace, fourthTextView, secondImageView,
          secondLayout, secondTextView, seventhTextView, sixthTextView, thirdTextView, mapView,
          dividerView, progressBar, overlayView);
    }
    // id still holds the id that was not found; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the message ends with the resource name resolved
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
