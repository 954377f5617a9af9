/*
 * Holds the same six required views under the same ids as FragmentElectionPointBinding:
 * compose_view, iv_close, space_status_bar, space_title, top_panel and tv_title. The only
 * difference is that the image and text fields are named imageView and textView. bind resolves
 * them in order under the given root and breaks to a NullPointerException at the first absent id,
 * or else builds the binding around the root cast to ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvevel.corpapp.R;

public final class FragmentElectionPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View plainView;

  @NonNull
  public final Space secondSpace;

  /**
   * Parameter order differs from field order, and bind must match it by position. firstSpace is
   * space_status_bar and secondSpace is space_title, and swapping them would still compile.
   */
  private FragmentElectionPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView imageView, @NonNull Space firstSpace,
      @NonNull Space secondSpace, @NonNull View plainView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.imageView = imageView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.plainView = plainView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectionPointsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump past the return. For example, a layout
    // without top_panel fails after four successful lookups, and tv_title is never searched.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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
      // top_panel is typed as a plain View, so its lookup can fail only by absence, never by class
      // mismatch.
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a ConstraintLayout,
      // even though all six children were found.
      return new FragmentElectionPointsBinding((ConstraintLayout) rootView, composeView,
          imageView, firstSpace, secondSpace, plainView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names the failing lookup, so the message reads "Missing required view with ID: " followed
    // by the full resource name, such as one ending ":id/space_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
