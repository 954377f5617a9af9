/*
 * Gives typed access to the thirteen child views of a screen layout whose root is a LinearLayout.
 * These are a card, an image, two lists for in and out times, a scroll container, a spacer, a top
 * panel and several text views. bind looks them up by resource ID in a fixed order and throws,
 * naming the first ID not found. Otherwise it hands them to the private constructor, which stores
 * them in fields that never change afterwards.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import ru.zalvevel.corpapp.R;

public final class FragmentTransportRecordSelectTimeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvTimesIn;

  @NonNull
  public final RecyclerView rvTimesOut;

  @NonNull
  public final Space spacer;

  @NonNull
  public final NestedScrollView timesContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDirectionIn;

  @NonNull
  public final TextView tvDirectionOut;

  @NonNull
  public final TextView tvNoTimes;

  @NonNull
  public final TextView titleText;

  /**
   * startTimeText holds tv_zone and endTimeText holds tv_zone_label.
   */
  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Parameter names differ from the fields they fill: endTime goes into rvTimesIn, startTime into
   * rvTimesOut, and scrollView into timesContainer. dateText, hintText and subtitleText go into
   * tvDirectionIn, tvDirectionOut and tvNoTimes. Because bind passes arguments by position, this
   * order must match the call there.
   */
  private FragmentTransportRecordSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView iconImage, @NonNull RecyclerView endTime,
      @NonNull RecyclerView startTime, @NonNull Space spacer, @NonNull NestedScrollView scrollView,
      @NonNull View divider, @NonNull TextView dateText, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView startTimeText, @NonNull TextView endTimeText) {
    this.rootView = rootView;
    this.card = card;
    this.icon = iconImage;
    this.rvTimesIn = endTime;
    this.rvTimesOut = startTime;
    this.spacer = spacer;
    this.timesContainer = scrollView;
    this.divider = divider;
    this.tvDirectionIn = dateText;
    this.tvDirectionOut = hintText;
    this.tvNoTimes = subtitleText;
    this.titleText = titleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportRecordSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_zone;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // rv_times_in is read into the local endTime, which the constructor stores as rvTimesIn;
      // likewise rv_times_out ends up in rvTimesOut.
      id = R.id.rv_times_in;
      RecyclerView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.rv_times_out;
      RecyclerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.times_container;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_direction_in;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_direction_out;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_no_times;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_zone_label;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast means the root passed in must be
      // a LinearLayout.
      return new FragmentTransportRecordSelectTimeBinding((LinearLayout) rootView, card, iconImage,
          endTime, startTime, spacer, scrollView, divider, dateText, hintText, subtitleText,
          titleText, startTimeText, endTimeText);
    }
    // id still holds the ID of the failed lookup, so a missing tv_no_times, for example, is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
