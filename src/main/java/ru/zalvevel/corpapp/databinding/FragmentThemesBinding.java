/*
 * Binds the theme-selection layout, with a theme list, mode labels and a title, to typed fields.
 * bind finds eight required descendants under a given root in a fixed order and passes them to the
 * private constructor, which stores each in a final field. The three TextViews are told apart only
 * by their place in that argument list. A missing child or a root that is not a ConstraintLayout
 * makes bind throw instead of returning.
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
import ru.zalvevel.corpapp.R;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds iv_close.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds rv_themes.
   */
  @NonNull
  public final RecyclerView recyclerView;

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
   * Holds tv_mode; text2 holds tv_mode_label and text3 holds tv_title.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull Space space1, @NonNull Space space2,
      @NonNull View view, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.space1 = space1;
    this.space2 = space2;
    this.view = view;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of the block with id set to the failed entry. For example, if
    // tv_mode and tv_mode_label are both missing, tv_mode is reported because it is searched
    // first.
    missingId: {
      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_mode;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_label;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentThemesBinding((ConstraintLayout) rootView, image, recyclerView, space1,
          space2, view, text1, text2, text3);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
