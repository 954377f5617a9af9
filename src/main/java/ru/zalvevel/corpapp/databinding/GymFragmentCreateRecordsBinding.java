/*
 * Binds the gym_fragment_create_records layout to eleven typed children and its ConstraintLayout
 * root. inflate expands the layout and calls bind. bind searches each id in a fixed order and
 * passes the results to a private constructor that stores them in final fields. The first id that
 * is not found aborts the block and is reported by its resource name in a thrown exception, so a
 * binding is never returned with a gap.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for gym_fragment_create_records. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class GymFragmentCreateRecordsBinding implements ViewBinding {
  /**
   * Reached through getRoot; the cast in bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCreate and btnRetry map to btn_create and btn_retry and are the first two lookups.
   */
  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references.
   * It is still a View in the tree, so bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupShiftLabel;

  @NonNull
  public final ImageView ivClose;

  /**
   * placeholder is the LinearLayout at id placeholder, and progress is the ProgressBar at id
   * progress; for both, the field name and id are identical.
   */
  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ProgressBar progress;

  /**
   * Two RecyclerViews, rv_calendar and rv_intervals, are searched one after the other. A missing
   * rv_calendar is therefore reported before rv_intervals is checked.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvIntervals;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGymName;

  @NonNull
  public final TextView tvSelectedIntervals;

  /**
   * Argument order equals lookup order. Both buttons share a type, as do both RecyclerViews and
   * all three TextViews, so a swap within a pair still compiles.
   */
  private GymFragmentCreateRecordsBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnCreate, @NonNull final MaterialButton btnRetry, @NonNull final Group groupShiftLabel, @NonNull final ImageView ivClose, @NonNull final LinearLayout placeholder, @NonNull final ProgressBar progress, @NonNull final RecyclerView rvCalendar, @NonNull final RecyclerView rvIntervals, @NonNull final TextView tvDescription, @NonNull final TextView tvGymName, @NonNull final TextView tvSelectedIntervals) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnRetry = btnRetry;
    this.groupShiftLabel = groupShiftLabel;
    this.ivClose = ivClose;
    this.placeholder = placeholder;
    this.progress = progress;
    this.rvCalendar = rvCalendar;
    this.rvIntervals = rvIntervals;
    this.tvDescription = tvDescription;
    this.tvGymName = tvGymName;
    this.tvSelectedIntervals = tvSelectedIntervals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent; the caller receives a detached root without container layout params.
   */
  @NonNull
  public static GymFragmentCreateRecordsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when attachToParent is true, then calls addView itself, so a
   * true flag must come with a non-null parent.
   */
  @NonNull
  public static GymFragmentCreateRecordsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.gym_fragment_create_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id first and then searches below rootView. A null result breaks out of
   * the labeled block with id still set to that step's value.
   */
  @NonNull
  public static GymFragmentCreateRecordsBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_create;
      final MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      final MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.group_shift_label;
      // The assignment fixes the expected class as Group; any other view class at
      // group_shift_label throws ClassCastException here.
      final Group groupShiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupShiftLabel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.placeholder;
      final LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      final RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_intervals;
      final RecyclerView rvIntervals = ViewBindings.findChildViewById(rootView, id);
      if (rvIntervals == null) {
        break missingId;
      }

      id = R.id.tv_description;
      final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gym_name;
      final TextView tvGymName = ViewBindings.findChildViewById(rootView, id);
      if (tvGymName == null) {
        break missingId;
      }

      id = R.id.tv_selected_intervals;
      final TextView tvSelectedIntervals = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIntervals == null) {
        break missingId;
      }

      // All eleven lookups have returned non-null by this point. The root cast is the only check
      // still pending.
      return new GymFragmentCreateRecordsBinding((ConstraintLayout) rootView, btnCreate, btnRetry, groupShiftLabel, ivClose, placeholder, progress, rvCalendar, rvIntervals, tvDescription, tvGymName, tvSelectedIntervals);
    }
    // Example: with btn_retry and tv_gym_name both absent, only btn_retry is named, because its
    // lookup comes second and ends the block.
    final String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the resource name; views found before the gap are discarded
    // with the block's locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
