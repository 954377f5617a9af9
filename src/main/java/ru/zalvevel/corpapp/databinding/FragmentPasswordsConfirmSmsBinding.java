/*
 * Gives typed access to the ten child views of a ConstraintLayout root: two buttons, a code input
 * field, an image, a spacer, a divider and four text views. bind resolves them by id in a fixed
 * order and throws with the resource name of the first absent id. Otherwise it passes every
 * reference to the private constructor, after which the fields never change.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

public final class FragmentPasswordsConfirmSmsBinding implements ViewBinding {
  /**
   * button is bound to confirmSmsButton and secondButton to secondButton. Both are MaterialButton,
   * so swapping their ids in bind would still compile but wire the wrong views.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Typed as EditText, so the view under codeInput in the layout must be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * fourthText reads labelText, an id that the passwords and lock bindings also look up, so each
   * of those layouts must define it.
   */
  @NonNull
  public final TextView fourthText;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPasswordsConfirmSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText codeInput, @NonNull ImageView image,
      @NonNull Space space, @NonNull View divider, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull MaterialButton secondButton, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.button = button;
    this.codeInput = codeInput;
    this.image = image;
    this.space = space;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondButton = secondButton;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root that contains all ten ids. A missing id throws
   * NullPointerException with its resource name, and any other root type fails at the cast.
   */
  @NonNull
  public static FragmentPasswordsConfirmSmsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If codeInput is absent, the block is left right after the button check succeeds, with id
    // equal to R.id.codeInput, and the later views are never searched.
    missingId: {
      id = R.id.confirmSmsButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.confirmSmsFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.confirmSmsSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.confirmSmsThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The TextView and
      // MaterialButton arguments would still compile if swapped, but they would bind the wrong
      // views.
      return new FragmentPasswordsConfirmSmsBinding((ConstraintLayout) rootView, button, codeInput,
          image, space, divider, firstText, secondText, thirdText, secondButton, fourthText);
    }
    // Reports the first missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
