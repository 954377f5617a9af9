/*
 * Connects the Java side to the route-selection layout. bind looks up the required children of an
 * already inflated root by R.id, one at a time, and passes them to a private constructor that
 * stores them in public final fields. On the first child that cannot be found, it throws a
 * NullPointerException naming that id. getRoot returns the root, which is cast to ConstraintLayout
 * after all lookups succeed.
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

public final class FragmentTransportRecordSelectRouteBinding implements ViewBinding {
  /**
   * Root of the bound layout; a non-ConstraintLayout root makes bind throw ClassCastException once
   * every child was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found as tenth_text_view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found as third_space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final View dividerView;

  private FragmentTransportRecordSelectRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull LinearLayout firstLayout, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.space = space;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportRecordSelectRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fifthButton fills firstButton and sixthButton fills secondButton, so the field numbering
      // does not follow the ids.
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

      id = R.id.recycler_view;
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

      // tenth_text_view is looked up last, yet it is passed to the constructor before progressBar;
      // the argument order follows the constructor, not the lookups.
      id = R.id.tenth_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to ConstraintLayout here.
      return new FragmentTransportRecordSelectRouteBinding((ConstraintLayout) rootView, firstButton,
          secondButton, firstLayout, imageView, textView, progressBar, recyclerView, space,
          dividerView);
    }
    // id still holds the value that failed. For example, a layout without recycler_view produces
    // that id's package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
