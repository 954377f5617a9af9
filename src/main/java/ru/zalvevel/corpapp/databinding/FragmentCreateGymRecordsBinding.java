/*
 * Binds the gym-records creation layout, starting from a view tree the caller has already
 * inflated. bind looks up twenty-one child views by resource id in a fixed order. The private
 * constructor then stores them with the root in final fields. The first absent id ends binding
 * with a NullPointerException naming it, so a returned binding has every field non-null. getRoot
 * hands back the root ConstraintLayout unchanged.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

public final class FragmentCreateGymRecordsBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, kept as ConstraintLayout so getRoot can return that
   * type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references and draws nothing
   * itself. It still needs an id in the layout for bind to succeed.
   */
  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout Guideline is an invisible anchor for constraints. Like group, it is a View
   * that bind must find.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * This single space field is read from R.id.space_first, so its name does not match its id.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has passed a null check there.
   */
  private FragmentCreateGymRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull Group group, @NonNull Guideline guideline,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
      @NonNull Space space, @NonNull View divider, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.nestedScrollView = nestedScrollView;
    this.group = group;
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.space = space;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. The binding keeps nothing else beyond the view
    // references.
    return rootView;
  }

  /**
   * Only bind is offered, so the caller inflates the layout and passes its root. Any other view
   * fails either one of the lookups below or the final ConstraintLayout cast.
   */
  @NonNull
  public static FragmentCreateGymRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id in the sequence is the one reported. For
      // example, with both first_button and text_seventh gone, the message names first_button.
      id = R.id.first_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. A match of
      // the wrong class fails the implicit cast to MaterialButton with ClassCastException.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Group and Guideline extend View, so they are looked up exactly like widgets, and an absent
      // one aborts binding the same way.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There are two recycler ids, recycler_first and recycler_second. Each field must keep its
      // own id, or two fields would point at one list.
      id = R.id.recycler_first;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recycler_second;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.space_first;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // This line is reached only after all twenty-one checks pass. A root that is not a
      // ConstraintLayout raises ClassCastException here instead.
      return new FragmentCreateGymRecordsBinding((ConstraintLayout) rootView, firstButton,
          secondButton, nestedScrollView, group, guideline, imageFirst, imageSecond, imageThird,
          linearLayout, progressBar, recyclerFirst, recyclerSecond, space, divider, textFirst,
          textSecond, textThird, textFourth, textFifth, textSixth, textSeventh);
    }
    // getResourceName yields the full name, for example "ru.zalvevel.corpapp:id/progress_bar", so
    // the message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null result, so callers never hold a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
