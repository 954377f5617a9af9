/*
 * Gives typed access to the ten views of a layout with a comment input, a send button and a close
 * image, taken from an already inflated root. bind finds each view by id and throws a
 * NullPointerException naming the first id that is absent. Otherwise it builds the binding, whose
 * getRoot returns the root as a ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateWorkPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btn_send.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * editText is bound to R.id.et_comment and inputLayout to R.id.input_comment.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.scrollable.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  /**
   * Typed as plain View and bound to R.id.top_panel.
   */
  @NonNull
  public final View plainView;

  /**
   * textView1 is bound to R.id.tv_info and textView2 to R.id.tv_title; both are TextViews, so
   * their order in bind and in the constructor must stay aligned.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Receives the views in the order bind finds them; only bind calls it.
   */
  private FragmentCreateWorkPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull View plainView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.plainView = plainView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWorkPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left early on the first null lookup. Reaching its end means all ten views were
    // found.
    missingId: {
      id = R.id.btn_send;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollable;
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

      id = R.id.top_panel;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCreateWorkPlaceBinding((ConstraintLayout) rootView, button, editText,
          inputLayout, imageView, scrollView, firstSpace, secondSpace, plainView, textView1,
          textView2);
    }
    // Example: without tv_info, id holds R.id.tv_info at the break, tv_title is never looked up,
    // and the message ends with tv_info's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
