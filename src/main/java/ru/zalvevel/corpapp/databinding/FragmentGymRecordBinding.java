/*
 * Binds a ConstraintLayout-rooted layout with one button, an ImageView, two Space views, a divider
 * view and six text views. Callers inflate the layout and pass its root to bind. bind resolves the
 * eleven children in alphabetical id order and stops at the first absent one with an exception
 * naming it. Otherwise it hands them to the private constructor, which stores each in a final
 * field.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentGymRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from btn_cancel.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  /**
   * topSpace comes from space_status_bar and bottomSpace from space_title.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  /**
   * Texts follow the alphabetical lookup order: tv_date, tv_description, tv_gym_name,
   * tv_intervals, tv_status, tv_title fill firstText through sixthText.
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

  private FragmentGymRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image, @NonNull Space topSpace,
      @NonNull Space bottomSpace, @NonNull View divider, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGymRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // The first null lookup breaks out with id still set. For example, if tv_intervals is absent,
    // the seven earlier views were found, and the message names id/tv_intervals while tv_status
    // and tv_title are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_gym_name;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_intervals;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The six TextView arguments share one type, so their order here must match the constructor
      // parameters exactly; a swap still compiles.
      return new FragmentGymRecordBinding((ConstraintLayout) rootView, button, image, topSpace,
          bottomSpace, divider, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
    }
    // getResourceName returns package:type/entry, so the message ends with the entry of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
