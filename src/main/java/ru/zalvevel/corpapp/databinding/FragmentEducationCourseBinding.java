/*
 * Collects fifteen required child views of a ConstraintLayout-rooted course screen into final
 * fields: two buttons, two Groups, three images, a progress bar, a NestedScrollView, a plain view
 * and five text views. The static bind method resolves them one id at a time under the given root
 * and passes them to the private constructor only when all are present. If an id is absent, bind
 * throws a NullPointerException carrying that id's resource name. getRoot returns the same root
 * that bind received, cast to ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEducationCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * Bound to group_content, while group2 below is bound to group_error. Both have the type Group,
   * so if their positions in the constructor call were exchanged, the content and error sets would
   * trade places without a compile error.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final Group group2;

  /**
   * Bound to space_status_bar, which the other bindings in this package look up as a Space. Here
   * it is typed as View, so any view class with that id is accepted.
   */
  @NonNull
  public final View plainView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Argument order here is buttons, groups, images, progress bar, scroll view, plain view, then
   * text views, which is not the field order. bind must keep to this positional order, because
   * several parameters share a type.
   */
  private FragmentEducationCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull Group group, @NonNull Group group2, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull View plainView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.group = group;
    this.group2 = group2;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.plainView = plainView;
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
  public static FragmentEducationCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and break at the first null, and this order decides which
    // id is reported. With both tv_error and tv_status absent, the message names only tv_error,
    // because tv_status is never tried.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_5;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.group_content;
      // Group is itself a View subclass, so it is resolved like the other children. The wrong
      // class under group_content fails here with ClassCastException, not with the missing-view
      // error.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      // The lookup is generic, so a View target cannot fail the type check. Typed targets such as
      // the NestedScrollView above throw ClassCastException at their assignment on a mismatch.
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view_3;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // This return is the block's only normal exit. Reaching the code after the block therefore
      // means some lookup broke out, with id still holding the missing id.
      return new FragmentEducationCourseBinding((ConstraintLayout) rootView, firstButton,
          secondButton, group, group2, firstImageView, secondImageView, thirdImageView,
          progressBar, scrollView, plainView, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // ":id/fifth_text_view_3" when only that last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
