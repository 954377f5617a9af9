/*
 * Gives typed access to the views of a calendar cell layout whose root is a LinearLayout: three
 * indicator images, an inner ConstraintLayout and three text views. bind looks up these seven ids
 * under the given root in order and builds the binding only if all are found. Otherwise it throws
 * a NullPointerException naming the first missing id. getRoot returns the root passed to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvevel.corpapp.R;

/**
 * {@link ViewBinding} for {@code item_events_calendar.xml}.
 */
public final class ItemEventsCalendarBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * Filled from iv_another_events_exist, received as the constructor's firstIcon parameter.
   */
  public final @NonNull ImageView ivAnotherEventsExist;

  /**
   * Filled from iv_arriving_exist, received as secondIcon.
   */
  public final @NonNull ImageView ivArrivingExist;

  /**
   * Filled from iv_departure_exist, received as thirdIcon.
   */
  public final @NonNull ImageView ivDepartureExist;

  /**
   * Holds the child with id selectable, a ConstraintLayout nested inside the LinearLayout root.
   */
  public final @NonNull ConstraintLayout contentLayout;

  /**
   * Labels map by id: firstLabel is tv_date, secondLabel tv_day, thirdLabel tv_month.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  /**
   * Private; bind calls it only after all seven lookups return views. The icon parameters feed the
   * three iv fields in the order firstIcon, secondIcon, thirdIcon.
   */
  private ItemEventsCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.ivAnotherEventsExist = firstIcon;
    this.ivArrivingExist = secondIcon;
    this.ivDepartureExist = thirdIcon;
    this.contentLayout = contentLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Here the parameter is called rootView, but it is the layout root to search, not the field. For
   * example, if the view with id tv_day is missing, the four view lookups and the tv_date lookup
   * succeed, then the error names tv_day. A root that is not a LinearLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ItemEventsCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_another_events_exist;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_arriving_exist;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_departure_exist;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.selectable;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      return new ItemEventsCalendarBinding((LinearLayout) rootView, firstIcon, secondIcon,
          thirdIcon, contentLayout, firstLabel, secondLabel, thirdLabel);
    }
    // Reached only by a break; id is the one whose lookup returned null, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
