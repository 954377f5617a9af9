/*
 * Collects the seventeen views of an inflated layout, among them two switches, a calendar list and
 * a load error group, into typed final fields. bind looks them up one by one under the given root
 * and throws a NullPointerException naming the first id it cannot find. Otherwise it hands them to
 * the private constructor in a fixed order, and getRoot then returns that root as a
 * ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateWhShiftsRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * firstButton is bound to R.id.btn_create and secondButton to R.id.btn_retry.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Bound to R.id.group_load_error.
   */
  @NonNull
  public final Group groupLoadError;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.progress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  /**
   * firstToggleSwitch is bound to R.id.sw_day and secondToggleSwitch to R.id.sw_night. Both are
   * MaterialSwitch, so swapping them in bind or in the constructor would still compile.
   */
  @NonNull
  public final MaterialSwitch firstToggleSwitch;

  @NonNull
  public final MaterialSwitch secondToggleSwitch;

  @NonNull
  public final View plainView;

  /**
   * textView1 to textView5 follow lookup order: tv_calendar_label, tv_day_comment, tv_load_error,
   * tv_night_comment, tv_title.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Arguments are positional, and only bind calls this, after checking each view for null.
   */
  private FragmentCreateWhShiftsRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull Group group, @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull MaterialSwitch firstToggleSwitch, @NonNull MaterialSwitch secondToggleSwitch,
      @NonNull View plainView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.groupLoadError = group;
    this.imageView = imageView;
    this.progress = progressBar;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.firstToggleSwitch = firstToggleSwitch;
    this.secondToggleSwitch = secondToggleSwitch;
    this.plainView = plainView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWhShiftsRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, so at a break it names the view that failed. For
    // example, if sw_night is missing, every view before it was found and the message names
    // sw_night.
    missingId: {
      id = R.id.btn_create;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.group_load_error;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.sw_day;
      MaterialSwitch firstToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstToggleSwitch == null) {
        break missingId;
      }

      id = R.id.sw_night;
      MaterialSwitch secondToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondToggleSwitch == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_calendar_label;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_day_comment;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_load_error;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_night_comment;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout for getRoot; another root class fails with ClassCastException.
      return new FragmentCreateWhShiftsRecordsBinding((ConstraintLayout) rootView, firstButton,
          secondButton, group, imageView, progressBar, recyclerView, scrollView, firstSpace,
          secondSpace, firstToggleSwitch, secondToggleSwitch, plainView, textView1, textView2,
          textView3, textView4, textView5);
    }
    // getResourceName gives the package-qualified name of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
