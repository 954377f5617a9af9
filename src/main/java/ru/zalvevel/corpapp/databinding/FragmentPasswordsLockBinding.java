/*
 * Binds six child views of a ConstraintLayout root to public final fields: a button, an image, a
 * spacer, a divider and two text views. bind is the only way to get an instance. It checks each id
 * in order and throws a NullPointerException carrying the resource name of the first missing one.
 * Otherwise it hands all the references to the private constructor.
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

public final class FragmentPasswordsLockBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final View divider;

  /**
   * firstText comes from lockText and secondText from labelText. The field names carry no link to
   * the ids, so bind is where that mapping lives.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPasswordsLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image, @NonNull Space space,
      @NonNull View divider, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.space = space;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root that holds all six ids; otherwise it throws before any
   * binding exists.
   */
  @NonNull
  public static FragmentPasswordsLockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If lockText is missing, the first four lookups succeed, and id is left at R.id.lockText when
    // the block is exited.
    missingId: {
      id = R.id.lockButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.lockText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached after all six lookups return non-null. The cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentPasswordsLockBinding((ConstraintLayout) rootView, button, image, space,
          divider, firstText, secondText);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
