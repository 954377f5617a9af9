/*
 * Binds the nine child views of a ConstraintLayout root to public final fields: a button, two
 * images, a list, a spacer, a divider and three text views. Only bind creates instances. It looks
 * each id up in order and stops at the first missing one, which it reports by resource name.
 * Otherwise it returns a binding whose references stay fixed. Callers inflate the layout
 * themselves and pass its root to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

public final class FragmentPasswordsBinding implements ViewBinding {
  /**
   * Field names do not follow the ids. button comes from passwordsButton, firstImage from image,
   * secondImage from passwordsImage, firstText from passwordsText, secondText from
   * passwordsSecondText and thirdText from labelText. bind is the only place that links them.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstText;

  /**
   * Typed as plain View, so any view class placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPasswordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView firstText,
      @NonNull View divider, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.space = space;
    this.firstText = firstText;
    this.divider = divider;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root that holds all nine ids. A missing id throws
   * NullPointerException naming it, and a root of another type throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static FragmentPasswordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are absent. With both image
    // and divider missing, the message names image, because it is checked first.
    missingId: {
      id = R.id.passwordsButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.passwordsImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.passwordsText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.passwordsSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new FragmentPasswordsBinding((ConstraintLayout) rootView, button, firstImage,
          secondImage, recyclerView, space, firstText, divider, secondText, thirdText);
    }
    // Converts the failed id into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
