/*
 * Binds the support screen's layout, which hosts a ComposeView among ordinary views, to typed
 * fields. bind finds six required descendants under a given root in a fixed order and hands them
 * with the root to the private constructor, which only stores them. A missing child or a
 * non-ConstraintLayout root ends bind with an exception rather than a partial binding.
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

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds compose_view, the child through which Compose content can be placed in this view tree.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView image;

  /**
   * Holds space_status_bar; space2 holds space_title.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Bound to top_panel as plain View.
   */
  @NonNull
  public final View view;

  /**
   * Holds tv_title.
   */
  @NonNull
  public final TextView text;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView image, @NonNull Space space1,
      @NonNull Space space2, @NonNull View view, @NonNull TextView text) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.image = image;
    this.space1 = space1;
    this.space2 = space2;
    this.view = view;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed. If compose_view is missing, nothing after it
    // is searched and compose_view is the name reported.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSupportBinding((ConstraintLayout) rootView, composeView, image, space1,
          space2, view, text);
    }
    // Reached only by a break; the resource name gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
