/*
 * Connects the Java side to the stop-selection layout. bind finds each required child of an
 * already inflated root by R.id in a fixed order and passes them to a private constructor that
 * stores them in public final fields; some fields are named differently from their ids. The first
 * child that cannot be found aborts binding with a NullPointerException that names its resource.
 * getRoot returns the root, cast to ConstraintLayout after all lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

public final class FragmentTransportRecordSelectStopBinding implements ViewBinding {
  /**
   * Root of the bound layout; the cast to ConstraintLayout happens only after every child was
   * found, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMap holds the button found as fifthButton.
   */
  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvStops holds the RecyclerView found as second_recycler_view, not recycler_view.
   */
  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final Space space;

  @NonNull
  public final View dividerView;

  /**
   * Holds the view found as fifteenth_text_view; secondTextView below holds tenth_text_view.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private FragmentTransportRecordSelectStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull LinearLayout firstLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull View dividerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.btnMap = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.rvStops = recyclerView;
    this.space = space;
    this.dividerView = dividerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportRecordSelectStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's fifthButton becomes btnMap, and sixthButton becomes secondButton.
      id = R.id.fifthButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.sixthButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.third_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fifteenth_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tenth_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order matches the constructor's
      // parameters.
      return new FragmentTransportRecordSelectStopBinding((ConstraintLayout) rootView, firstButton,
          secondButton, firstLayout, imageView, progressBar, recyclerView, space, dividerView,
          firstTextView, secondTextView);
    }
    // id still holds the value that failed; getResourceName turns it into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message ends with the resource name
    // resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
