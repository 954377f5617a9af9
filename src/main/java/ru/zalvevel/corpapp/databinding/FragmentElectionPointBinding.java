/*
 * Binds a ConstraintLayout-rooted screen to a ComposeView, a close image, two spaces, a plain
 * panel view and a title text view. bind finds the six children by id beneath the root, in a fixed
 * order, and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The references are final and getRoot returns
 * the cast root.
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

public final class FragmentElectionPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final View plainView;

  @NonNull
  public final Space secondSpace;

  /**
   * Constructor parameters put the image before the two spaces, while the fields declare
   * firstSpace first. bind must pass firstSpace (space_status_bar) before secondSpace
   * (space_title), because swapping two Space arguments compiles unnoticed.
   */
  private FragmentElectionPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView firstImageView,
      @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull View plainView, @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.firstImageView = firstImageView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.plainView = plainView;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectionPointBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit: any null breaks to the error path with id unchanged. If
    // compose_view alone is missing, the other five are never looked up.
    missingId: {
      id = R.id.compose_view;
      // A child under compose_view that is not a ComposeView throws ClassCastException here,
      // before the null check runs.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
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

      id = R.id.tv_title;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The root itself is not searched by the lookups, only cast. A root of another type throws
      // ClassCastException here.
      return new FragmentElectionPointBinding((ConstraintLayout) rootView, composeView,
          firstImageView, firstSpace, secondSpace, plainView, firstTextView);
    }
    // Runs only after a break, so id is the failed one, and the message gets its full
    // "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
