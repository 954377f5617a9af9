/*
 * Holds typed references to the views of one inflated screen layout whose root is a
 * ConstraintLayout. The static bind method looks up eight child views by resource ID in a fixed
 * order. It builds the object only after every lookup has succeeded; otherwise it throws with the
 * name of the first ID it could not find. The fields never change after construction, and getRoot
 * returns the same root view that was passed to bind.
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

public final class FragmentNorleTiaAdditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view whose ID bind reads into it: this one holds iv_close, itemsList
   * holds rv_content and divider holds top_panel, so check bind before relying on a field name.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  private FragmentNorleTiaAdditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull RecyclerView itemsList, @NonNull Space spacer,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView infoText,
      @NonNull TextView valueText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.spacer = spacer;
    this.divider = divider;
    this.titleText = titleText;
    this.infoText = infoText;
    this.valueText = valueText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorleTiaAdditionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path below, and id
    // still holds the ID just tried, so the error names the view that was missing.
    missingId: {
      id = R.id.iv_close;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_header_count;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_header_sum;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast expects the root view to be a ConstraintLayout; a root of another type fails here
      // with a ClassCastException rather than with the missing-ID error.
      return new FragmentNorleTiaAdditionsBinding((ConstraintLayout) rootView, iconImage,
          itemsList, spacer, divider, titleText, infoText, valueText, totalText);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing rv_content,
    // for example, is reported by that name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
