/*
 * Gathers a FrameLayout page into one object: a menu card, three icons, an info block, a
 * RecyclerView list and five text views. bind looks up each child by id in field order and builds
 * the binding only when all are found, otherwise it throws a NullPointerException naming the first
 * missing id. contentLayout is never looked up: it is the root view itself, so contentLayout and
 * getRoot() return the same object.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class PageHealthyFoodMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardMenu;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * bind only checks that this list exists; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView dateText;

  private PageHealthyFoodMenuBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardMenu, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull LinearLayout infoLayout,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView menuList,
      @NonNull TextView headerText, @NonNull TextView descriptionText, @NonNull TextView priceText,
      @NonNull TextView weightText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.menuList = menuList;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.weightText = weightText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHealthyFoodMenuBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // Eleven ids are checked in order; an absent iconTwo, for instance, leaves id at R.id.iconTwo,
    // skips the remaining lookups and drops to the exception below.
    missingId: {
      id = R.id.cardMenu;
      MaterialCardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so it needs no null check; a root that is not a FrameLayout
      // throws ClassCastException here once the first five children are found, ahead of any
      // NullPointerException for the later ones.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all twelve views are known to
      // be non-null here.
      return new PageHealthyFoodMenuBinding((FrameLayout) rootView, cardMenu, iconOne, iconTwo,
          iconThree, infoLayout, contentLayout, menuList, headerText, descriptionText, priceText,
          weightText, dateText);
    }
    // id still holds the value from the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
