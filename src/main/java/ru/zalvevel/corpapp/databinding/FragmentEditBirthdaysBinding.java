/*
 * Holds typed references to eight views of an inflated layout, including a list, a close image and
 * two text views. bind looks each one up by id under the root and throws a NullPointerException
 * naming the first missing id. Otherwise it passes them to the private constructor, and getRoot
 * returns the root as a ConstraintLayout.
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

public final class FragmentEditBirthdaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.first_button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.rv_items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final View plainView;

  /**
   * Bound to R.id.tv_no_data; the constructor receives it as textView1.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Bound to R.id.tv_title.
   */
  @NonNull
  public final TextView textView2;

  private FragmentEditBirthdaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull View plainView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.plainView = plainView;
    this.tvNoData = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBirthdaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out before the constructor call, so no partly filled binding
    // is ever built.
    missingId: {
      id = R.id.first_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_no_data;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Argument order must match the constructor, since textView1 and textView2 share a type. The
      // root must also be a ConstraintLayout, or the cast throws.
      return new FragmentEditBirthdaysBinding((ConstraintLayout) rootView, button, imageView,
          recyclerView, firstSpace, secondSpace, plainView, textView1, textView2);
    }
    // Example: if rv_items is missing, the message names rv_items and the five later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
