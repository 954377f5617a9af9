/*
 * Holds typed references to the views of a transport record creation layout, collected by bind
 * from an already inflated root. bind checks twenty-nine ids in a fixed order, leaves at the first
 * one that cannot be found and throws a NullPointerException naming it. When all are present it
 * passes them to the private constructor, which stores each in a final field. Field names do not
 * always follow the ids: tvError comes from tv_error, but textView2 comes from tv_day_label and
 * textView12 from tv_title, so bind is the place to check which view a field holds.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateTransportRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btn_create; the constructor receives it as firstButton.
   */
  @NonNull
  public final MaterialButton btnCreate;

  /**
   * Bound to R.id.btn_retry.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Bound to R.id.container_error; the constructor receives it as linearLayout.
   */
  @NonNull
  public final LinearLayout containerError;

  /**
   * A ConstraintLayout Group bound to R.id.group_shift_label. It is looked up like any other view
   * and must be present in the layout.
   */
  @NonNull
  public final Group groupShiftLabel;

  /**
   * Bound to R.id.guide_vertical.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * firstImage, secondImage and thirdImage come from iv_close, iv_day_icon and iv_night_icon, in
   * that order.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  /**
   * Bound to R.id.sw_conductor; the constructor receives it as toggleSwitch.
   */
  @NonNull
  public final MaterialSwitch swConductor;

  /**
   * Typed only as View and bound to R.id.top_panel, so any view class placed under that id
   * satisfies the lookup.
   */
  @NonNull
  public final View plainView;

  /**
   * The thirteen text views arrive as textView1 to textView13 in lookup order: tv_calendar_title,
   * tv_day_label, tv_day_visit_time, tv_error, tv_night_label, tv_period_visit_time, tv_route,
   * tv_sat_sun_visit_time, text_view9_2, text_view10_2, text_view11_2, tv_title, tv_visit_time.
   */
  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDayVisitTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPeriodVisitTime;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSatSunVisitTime;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Takes the views by position. Many parameters share a type, such as the thirteen TextViews, so
   * reordering the arguments here or in bind would compile but bind fields to the wrong views.
   */
  private FragmentCreateTransportRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout linearLayout, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull MaterialSwitch toggleSwitch,
      @NonNull View plainView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    // Field and parameter names differ, so these assignments are the mapping to follow:
    // firstButton becomes btnCreate, linearLayout becomes containerError, group becomes
    // groupShiftLabel, recyclerView becomes rvCalendar and scrollView becomes scrollContainer.
    this.btnCreate = firstButton;
    this.secondButton = secondButton;
    this.cardView = cardView;
    this.containerError = linearLayout;
    this.groupShiftLabel = group;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.rvCalendar = recyclerView;
    this.scrollContainer = scrollView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.swConductor = toggleSwitch;
    this.plainView = plainView;
    // The numbered text parameters land in fields named after their ids where such names exist.
    // For example, textView4 goes to tvError and textView13 to tvVisitTime, while textView5 keeps
    // its numbered name.
    this.tvCalendarTitle = textView1;
    this.textView2 = textView2;
    this.tvDayVisitTime = textView3;
    this.tvError = textView4;
    this.textView5 = textView5;
    this.tvPeriodVisitTime = textView6;
    this.tvRoute = textView7;
    this.tvSatSunVisitTime = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvVisitTime = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTransportRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor arguments. A null from any of them breaks
    // out of the block, skipping the return.
    missingId: {
      id = R.id.btn_create;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.group_shift_label;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_day_icon;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_night_icon;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.sw_conductor;
      MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_day_visit_time;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_night_label;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_period_visit_time;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_sat_sun_visit_time;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9_2;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view10_2;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11_2;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast matches the type getRoot returns; a root of another class throws
      // ClassCastException here.
      return new FragmentCreateTransportRecordsBinding((ConstraintLayout) rootView, firstButton,
          secondButton, cardView, linearLayout, group, guideline, firstImage, secondImage,
          thirdImage, progressBar, recyclerView, scrollView, firstSpace, secondSpace, toggleSwitch,
          plainView, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          textView8, textView9, textView10, textView11, textView12, textView13);
    }
    // Only the first missing id is reported. If card_view_2 and tv_route are both absent, id still
    // holds card_view_2 when the block is left, so the message names it and tv_route is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
