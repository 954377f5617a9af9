/*
 * Binds the views of a layout with two buttons, a constraint Group, an ImageView, a rating bar,
 * two Space views, a divider and seven text views, all held in final fields. bind is the only
 * factory: it looks up fifteen children by id in a fixed order, stops at the first absent one and
 * throws naming it, and otherwise passes them all to the private constructor. Callers inflate the
 * layout themselves and hand its root to bind; that root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentFoodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_cancel.
   */
  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Receives the constructor's secondaryButton argument, which bind finds under btn_estimate, so
   * field and parameter names differ here.
   */
  @NonNull
  public final MaterialButton btnEstimate;

  /**
   * A ConstraintLayout Group found under group_estimate; setting its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group groupEstimate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * topSpace comes from the id space and bottomSpace from space_status_bar; the names follow
   * argument order, not the ids.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  /**
   * The ids are looked up in alphabetical order and the numbered texts follow it: tv_building,
   * tv_date, tv_estimate, tv_menu, tv_shift, tv_status, tv_title fill firstText through
   * seventhText.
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

  private FragmentFoodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull Group group, @NonNull ImageView image, @NonNull RatingBar ratingBar,
      @NonNull Space topSpace, @NonNull Space bottomSpace, @NonNull View divider,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.btnEstimate = secondaryButton;
    this.groupEstimate = group;
    this.image = image;
    this.ratingBar = ratingBar;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each lookup either stores its view or leaves the block with id set to the failed lookup. For
    // example, if all views up to rb_estimate exist but space does not, id holds R.id.space when
    // control reaches the throw, and the eight later ids are never checked.
    missingId: {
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

      id = R.id.space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_building;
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

      id = R.id.tv_menu;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_shift;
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

      // All seven text arguments share one type, so a swap in this argument list still compiles
      // and silently binds the wrong view to a field.
      return new FragmentFoodRecordBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, group, image, ratingBar, topSpace, bottomSpace, divider, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName yields package:type/entry, so a missing tv_menu gives a message ending in
    // ":id/tv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
