/*
 * Binds a ConstraintLayout-rooted layout holding an ImageView, a RecyclerView, two Space views, a
 * divider view and one text view. Callers inflate the layout and pass its root to bind. bind looks
 * up the six children in alphabetical id order and returns an instance only when all are present;
 * otherwise it throws naming the first absent id.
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

public final class FragmentFoodRecordsSelectBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from rv_buildings; the adapter and layout manager are not set here and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space topSpace;

  /**
   * topSpace comes from space_status_bar and bottomSpace from space_title.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  private FragmentFoodRecordsSelectBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull Space topSpace,
      @NonNull Space bottomSpace, @NonNull View divider, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecordsSelectBuildingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // A failed lookup jumps past the return with id still set. For example, if space_status_bar is
    // absent, iv_close and rv_buildings have already been found, and the message names
    // id/space_status_bar.
    missingId: {
      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_buildings;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentFoodRecordsSelectBuildingBinding((ConstraintLayout) rootView, image,
          recyclerView, topSpace, bottomSpace, divider, text);
    }
    // The resource name is in package:type/entry form, so the thrown message ends in the entry of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
