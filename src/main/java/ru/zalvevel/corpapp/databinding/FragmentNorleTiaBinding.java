/*
 * Holds typed references to the thirty-five child views of a screen layout rooted at a
 * ConstraintLayout. These include buttons, images, progress views, a pager with its tab strip, a
 * swipe-to-refresh container, spacers and many text views. The only way to build it is bind. It
 * looks up each view by resource ID in a fixed order, stops at the first one it cannot find and
 * reports that ID by name, and otherwise passes every view to the private constructor. Field names
 * differ from the layout IDs they hold, so bind is the reference for which view each field refers
 * to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;
import ru.zalvevel.corpapp.core.ui.custom_view.WrapViewPager;
import ru.zalvevel.corpapp.R;

public final class FragmentNorleTiaBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to btn_no_data.
   */
  @NonNull
  public final MaterialButton addButton;

  /**
   * Bound to iv_calendar; whBadge, whRating and whTest below hold iv_close, iv_indicator_rating
   * and iv_rating_error, in that order.
   */
  @NonNull
  public final ImageView test;

  @NonNull
  public final ImageView whBadge;

  @NonNull
  public final ImageView whRating;

  @NonNull
  public final ImageView whTest;

  /**
   * Typed as LinearLayout because bind reads no_data_layout into it; if that layout element
   * changes to another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout employeeInfoTabLayout;

  /**
   * Holds the view with ID pager; the tab strip declared further down as employeeInfoTab holds
   * tabs.
   */
  @NonNull
  public final WrapViewPager employeeInfoViewPager;

  /**
   * employeeProgressBar holds progress and employeeProgressBarLinear holds progress_rating, both
   * as plain ProgressBar, while the rating ID is read into the CircularProgressBar field below.
   */
  @NonNull
  public final ProgressBar employeeProgressBar;

  @NonNull
  public final ProgressBar employeeProgressBarLinear;

  @NonNull
  public final CircularProgressBar employeeRunningFragmentProgressBar;

  /**
   * A ConstraintLayout Group bound to rating_group; a Group is itself a View, which is why the
   * generic lookup in bind can return it like any other child.
   */
  @NonNull
  public final Group informationContainer;

  /**
   * Bound to refresher.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The four Space fields hold space_bottom_inset, space_helper, space_status_bar and space_title,
   * in the order they are declared.
   */
  @NonNull
  public final Space slope;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final TabLayout employeeInfoTab;

  /**
   * Declared only as View and bound to top_panel, so bind accepts whatever view type that element
   * has in the layout.
   */
  @NonNull
  public final View divider;

  /**
   * The text views from here through subtitleText hold tv_area, tv_experience, tv_experience_label
   * and the following tv_ IDs in the same order as bind reads them, ending with tv_username.
   */
  @NonNull
  public final TextView employeeBonus;

  @NonNull
  public final TextView employeeBonusText;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeePosition;

  @NonNull
  public final TextView employeeAdditionText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView ratingValueText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView badgeValueText;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView testValueText;

  @NonNull
  public final TextView testResultText;

  @NonNull
  public final TextView whTextBadge;

  @NonNull
  public final TextView whTextRating;

  @NonNull
  public final TextView whTextTest;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so instances come only from bind, which passes the views by position in exactly this
   * parameter order; adding a view means extending the fields, these parameters, the assignments
   * and the call in bind together.
   */
  private FragmentNorleTiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ImageView test,
      @NonNull ImageView whBadge, @NonNull ImageView whRating,
      @NonNull ImageView whTest, @NonNull LinearLayout employeeInfoTabLayout,
      @NonNull WrapViewPager employeeInfoViewPager, @NonNull ProgressBar employeeProgressBar,
      @NonNull ProgressBar employeeProgressBarLinear,
      @NonNull CircularProgressBar employeeRunningFragmentProgressBar,
      @NonNull Group informationContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Space slope, @NonNull Space spacer, @NonNull Space topSpacer,
      @NonNull Space bottomSpacer, @NonNull TabLayout employeeInfoTab,
      @NonNull View divider, @NonNull TextView employeeBonus,
      @NonNull TextView employeeBonusText, @NonNull TextView employeeName,
      @NonNull TextView employeePosition, @NonNull TextView employeeAdditionText,
      @NonNull TextView ratingText, @NonNull TextView ratingValueText,
      @NonNull TextView badgeText, @NonNull TextView badgeValueText,
      @NonNull TextView testText, @NonNull TextView testValueText,
      @NonNull TextView testResultText, @NonNull TextView whTextBadge,
      @NonNull TextView whTextRating, @NonNull TextView whTextTest,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.test = test;
    this.whBadge = whBadge;
    this.whRating = whRating;
    this.whTest = whTest;
    this.employeeInfoTabLayout = employeeInfoTabLayout;
    this.employeeInfoViewPager = employeeInfoViewPager;
    this.employeeProgressBar = employeeProgressBar;
    this.employeeProgressBarLinear = employeeProgressBarLinear;
    this.employeeRunningFragmentProgressBar = employeeRunningFragmentProgressBar;
    this.informationContainer = informationContainer;
    this.refreshLayout = refreshLayout;
    this.slope = slope;
    this.spacer = spacer;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.employeeInfoTab = employeeInfoTab;
    this.divider = divider;
    this.employeeBonus = employeeBonus;
    this.employeeBonusText = employeeBonusText;
    this.employeeName = employeeName;
    this.employeePosition = employeePosition;
    this.employeeAdditionText = employeeAdditionText;
    this.ratingText = ratingText;
    this.ratingValueText = ratingValueText;
    this.badgeText = badgeText;
    this.badgeValueText = badgeValueText;
    this.testText = testText;
    this.testValueText = testValueText;
    this.testResultText = testResultText;
    this.whTextBadge = whTextBadge;
    this.whTextRating = whTextRating;
    this.whTextTest = whTextTest;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout; it creates no views itself, only
   * finds and checks the existing ones.
   */
  @NonNull
  public static FragmentNorleTiaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id keeps the last ID tried. The
    // error below therefore names only the first missing view in this order: if both pager and
    // tabs are absent, only pager is reported.
    missingId: {
      id = R.id.btn_no_data;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView whBadge = ViewBindings.findChildViewById(rootView, id);
      if (whBadge == null) {
        break missingId;
      }

      id = R.id.iv_indicator_rating;
      ImageView whRating = ViewBindings.findChildViewById(rootView, id);
      if (whRating == null) {
        break missingId;
      }

      id = R.id.iv_rating_error;
      ImageView whTest = ViewBindings.findChildViewById(rootView, id);
      if (whTest == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout employeeInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapViewPager employeeInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoViewPager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar employeeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (employeeProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_rating;
      ProgressBar employeeProgressBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (employeeProgressBarLinear == null) {
        break missingId;
      }

      // The rating ID is read as a CircularProgressBar, not a ProgressBar like the two lookups
      // above, so the layout element must be of that type or the assignment fails.
      id = R.id.rating;
      CircularProgressBar employeeRunningFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (employeeRunningFragmentProgressBar == null) {
        break missingId;
      }

      // rating_group must exist as a Group even though it may have no visible content of its own;
      // a missing Group aborts binding like any other view.
      id = R.id.rating_group;
      Group informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom_inset;
      Space slope = ViewBindings.findChildViewById(rootView, id);
      if (slope == null) {
        break missingId;
      }

      id = R.id.space_helper;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout employeeInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoTab == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView employeeBonus = ViewBindings.findChildViewById(rootView, id);
      if (employeeBonus == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView employeeBonusText = ViewBindings.findChildViewById(rootView, id);
      if (employeeBonusText == null) {
        break missingId;
      }

      id = R.id.tv_experience_label;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView employeePosition = ViewBindings.findChildViewById(rootView, id);
      if (employeePosition == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView employeeAdditionText = ViewBindings.findChildViewById(rootView, id);
      if (employeeAdditionText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      TextView ratingValueText = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueText == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tv_next_level_label;
      TextView badgeValueText = ViewBindings.findChildViewById(rootView, id);
      if (badgeValueText == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tv_rating_place;
      TextView testValueText = ViewBindings.findChildViewById(rootView, id);
      if (testValueText == null) {
        break missingId;
      }

      id = R.id.tv_rating_place_label;
      TextView testResultText = ViewBindings.findChildViewById(rootView, id);
      if (testResultText == null) {
        break missingId;
      }

      id = R.id.tv_shifts;
      TextView whTextBadge = ViewBindings.findChildViewById(rootView, id);
      if (whTextBadge == null) {
        break missingId;
      }

      id = R.id.tv_shifts_label;
      TextView whTextRating = ViewBindings.findChildViewById(rootView, id);
      if (whTextRating == null) {
        break missingId;
      }

      id = R.id.tv_test_mode_message;
      TextView whTextTest = ViewBindings.findChildViewById(rootView, id);
      if (whTextTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null, which is what lets every
      // field be marked NonNull; the cast requires the root itself to be a ConstraintLayout.
      return new FragmentNorleTiaBinding((ConstraintLayout) rootView, addButton,
          test, whBadge, whRating, whTest, employeeInfoTabLayout, employeeInfoViewPager,
          employeeProgressBar, employeeProgressBarLinear, employeeRunningFragmentProgressBar,
          informationContainer, refreshLayout, slope, spacer, topSpacer, bottomSpacer,
          employeeInfoTab, divider, employeeBonus, employeeBonusText, employeeName,
          employeePosition, employeeAdditionText, ratingText, ratingValueText, badgeText,
          badgeValueText, testText, testValueText, testResultText, whTextBadge, whTextRating,
          whTextTest, titleText, subtitleText);
    }
    // Turns the ID of the failed lookup into its resource name, for example the name of tv_title,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
