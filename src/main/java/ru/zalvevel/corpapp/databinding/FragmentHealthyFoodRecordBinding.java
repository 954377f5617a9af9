/*
 * Binds the largest of these layouts: three plain views, two buttons, a constraint Group, an
 * ImageView, a rating bar, a RecyclerView, four Space views and nine text views. Callers inflate
 * the layout and give its root to bind. bind resolves twenty-two children in alphabetical id
 * order, throws naming the first one not found, and otherwise passes every view to the private
 * constructor. The constructor stores each view in a final field, and getRoot returns the
 * ConstraintLayout root.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentHealthyFoodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View: firstDivider is found under bg_bottom, secondDivider under
   * bottom_panel, and divider under top_panel.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * primaryButton comes from btn_cancel and secondaryButton from btn_estimate.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * A ConstraintLayout Group from group_estimate; its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Filled from rv_items; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Spaces in lookup order: space, space_bottom, space_navigation_bar, space_status_bar fill
   * firstSpace through fourthSpace.
   */
  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final Space fourthSpace;

  @NonNull
  public final View divider;

  /**
   * Texts in lookup order: tv_created_at, tv_date, tv_estimate, tv_pay_warning, tv_place,
   * tv_status, tv_title, tv_total, tv_total_label fill firstText through ninthText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  private FragmentHealthyFoodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull Group group, @NonNull ImageView image, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull Space thirdSpace, @NonNull Space fourthSpace, @NonNull View divider,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.group = group;
    this.image = image;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.fourthSpace = fourthSpace;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthyFoodRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Every lookup must succeed before the return is reached. For example, if only tv_total_label
    // is absent, all twenty-one earlier views are found, then the last check breaks out and the
    // message names id/tv_total_label; if bg_bottom is absent, nothing else is looked up.
    missingId: {
      id = R.id.bg_bottom;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.btn_estimate;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.group_estimate;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rb_estimate;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.space_navigation_bar;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space fourthSpace = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_pay_warning;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // Many arguments share a type (nine TextViews, four Spaces, three Views), so an argument
      // swapped within this list still compiles and binds a field to the wrong view.
      return new FragmentHealthyFoodRecordBinding((ConstraintLayout) rootView, firstDivider,
          secondDivider, primaryButton, secondaryButton, group, image, ratingBar, recyclerView,
          firstSpace, secondSpace, thirdSpace, fourthSpace, divider, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
    }
    // The name has package:type/entry form, so the message ends with the entry of the failed id,
    // such as ":id/tv_place".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
