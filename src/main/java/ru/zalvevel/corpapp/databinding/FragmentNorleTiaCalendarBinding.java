/*
 * Gives callers direct, typed references to the views of a calendar screen layout, so they need no
 * repeated lookups. The static bind method takes an already inflated root view and looks up each
 * required child by resource id in a fixed order. Only if every lookup succeeds does it pass them
 * all to the private constructor. The first missing child stops the search and raises a
 * NullPointerException naming that id. Once built, the object's fields never change, and getRoot
 * returns the root passed to bind, cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

/**
 * {@link ViewBinding} for {@code fragment_wh_employee_calendar.xml}.
 */
public final class FragmentNorleTiaCalendarBinding implements ViewBinding {
  /**
   * Filled from the child with id btn_retry. Like every public view field here, it is set once in
   * the constructor and is never null, because bind creates the object only after every lookup has
   * returned a view.
   */
  public final @NonNull MaterialButton button;

  /**
   * Holds the child with id content, a nested ConstraintLayout separate from the root that getRoot
   * returns.
   */
  public final @NonNull ConstraintLayout contentLayout;

  public final @NonNull Guideline guideline;

  /**
   * The three images come, in order, from iv_close, iv_day_icon and iv_night_icon.
   */
  public final @NonNull ImageView firstImage;

  public final @NonNull ImageView secondImage;

  public final @NonNull ImageView thirdImage;

  /**
   * Holds the LinearLayout with id placeholder.
   */
  public final @NonNull LinearLayout containerLayout;

  public final @NonNull ProgressBar progressBar;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull Space spacer;

  /**
   * Filled from the child with id top_panel and typed as plain View, so only View methods are
   * available without a cast.
   */
  public final @NonNull View divider;

  /**
   * The ten labels are filled from ten ids in alphabetical order: tv_day_label, tv_friday,
   * tv_monday, tv_night_label, tv_saturday, tv_screen_title, tv_sunday, tv_thursday, tv_tuesday,
   * tv_wednesday. So thirdLabel is the tv_monday view and tenthLabel the tv_wednesday one.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  public final @NonNull TextView fourthLabel;

  public final @NonNull TextView fifthLabel;

  public final @NonNull TextView sixthLabel;

  public final @NonNull TextView seventhLabel;

  public final @NonNull TextView eighthLabel;

  public final @NonNull TextView ninthLabel;

  public final @NonNull TextView tenthLabel;

  /**
   * Filled from the child with id weekdays_header and typed as plain View.
   */
  public final @NonNull View footerDivider;

  /**
   * Reachable only through bind, which guarantees each argument is a found view. The constructor
   * just stores them, so the argument order in bind must match the parameter that feeds each
   * field.
   */
  private FragmentNorleTiaCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout containerLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Space spacer,
      @NonNull View divider, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull TextView eighthLabel,
      @NonNull TextView ninthLabel, @NonNull TextView tenthLabel, @NonNull View footerDivider) {
    // The root goes into rootLayout, which is declared after getRoot. Java allows a final field to
    // be assigned here wherever it is declared, as long as the constructor assigns it exactly
    // once.
    this.rootLayout = rootView;
      this.button = button;
      this.contentLayout = contentLayout;
      this.guideline = guideline;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.containerLayout = containerLayout;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.spacer = spacer;
      this.divider = divider;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
      this.sixthLabel = sixthLabel;
      this.seventhLabel = seventhLabel;
      this.eighthLabel = eighthLabel;
      this.ninthLabel = ninthLabel;
      this.tenthLabel = tenthLabel;
      this.footerDivider = footerDivider;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return rootLayout;
  }

  private final @NonNull ConstraintLayout rootLayout;

  /**
   * Expects the inflated root of the matching layout. The labeled block missingId lets any failed
   * lookup jump straight past the return while id still holds the id that failed. For example, if
   * tv_monday is absent, the tv_friday lookup succeeds, id becomes R.id.tv_monday, that lookup
   * returns null, and the exception names tv_monday. If view is not a ConstraintLayout, the cast
   * in the return throws ClassCastException instead.
   */
  @NonNull
  public static FragmentNorleTiaCalendarBinding bind(@NonNull View view) {
    // Declared outside the labeled block so the code after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.btn_retry;
      MaterialButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImage = ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_day_icon;
      ImageView secondImage = ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_night_icon;
      ImageView thirdImage = ViewBindings.findChildViewById(view, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout containerLayout = ViewBindings.findChildViewById(view, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spacer = ViewBindings.findChildViewById(view, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView thirdLabel = ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_night_label;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView fifthLabel = ViewBindings.findChildViewById(view, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView sixthLabel = ViewBindings.findChildViewById(view, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView seventhLabel = ViewBindings.findChildViewById(view, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView eighthLabel = ViewBindings.findChildViewById(view, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView ninthLabel = ViewBindings.findChildViewById(view, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tenthLabel = ViewBindings.findChildViewById(view, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.weekdays_header;
      View footerDivider = ViewBindings.findChildViewById(view, id);
      if (footerDivider == null) {
        break missingId;
      }

      return new FragmentNorleTiaCalendarBinding((ConstraintLayout) view, button, contentLayout,
          guideline, firstImage, secondImage, thirdImage, containerLayout, progressBar,
          recyclerView, spacer, divider, firstLabel, secondLabel, thirdLabel, fourthLabel,
          fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, footerDivider);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
