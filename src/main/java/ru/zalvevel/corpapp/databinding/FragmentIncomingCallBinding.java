/*
 * Binds a ConstraintLayout-rooted layout with a button, an ImageView, two Space views, a
 * MaterialSwitch, a divider view and three text views. Callers inflate the layout and pass its
 * root to bind. bind checks nine children in a fixed order, throws naming the first one it cannot
 * find, and otherwise builds the instance through the private constructor.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

public final class FragmentIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from second_button_4, which is also the first id bind checks.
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

  /**
   * A Material switch found under toggle_switch; its checked state is read and set through this
   * reference.
   */
  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final View divider;

  /**
   * firstText comes from tv_description, secondText from second_text_2 and thirdText from
   * tv_title.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private FragmentIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image, @NonNull Space topSpace,
      @NonNull Space bottomSpace, @NonNull MaterialSwitch toggleSwitch, @NonNull View divider,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.toggleSwitch = toggleSwitch;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // This order is not alphabetical: second_button_4 is checked first and second_text_2 comes
    // after tv_description. For example, if both second_button_4 and tv_title are absent, only
    // id/second_button_4 is reported.
    missingId: {
      id = R.id.second_button_4;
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

      id = R.id.toggle_switch;
      MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new FragmentIncomingCallBinding((ConstraintLayout) rootView, button, image, topSpace,
          bottomSpace, toggleSwitch, divider, firstText, secondText, thirdText);
    }
    // getResourceName gives package:type/entry, so the message ends with the entry of the failed
    // id, such as ":id/toggle_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
