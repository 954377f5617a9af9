/*
 * Gathers a card layout's root and five text views into one object with public final fields. bind
 * casts the root to MaterialCardView, then looks up each child by resource id in a fixed order,
 * and calls the private constructor only once every child is found. The first lookup that returns
 * null stops the search, and that id is turned into a resource name for the NullPointerException
 * message. cardView and rootView end up as the same view object.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

public final class ItemTransportRecordSelectStopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvDayVisitTime;

  @NonNull
  public final TextView tvPeriodVisitTime;

  @NonNull
  public final TextView tvSatSunVisitTime;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * The stored names differ from the lookup ids: the views found under nameText, addressText,
   * indexText and statusText go into tvDayVisitTime, tvPeriodVisitTime, tvSatSunVisitTime and
   * tvVisitTime, so that mapping must be kept when changing arguments.
   */
  private ItemTransportRecordSelectStopBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView nameText,
      @NonNull TextView addressText, @NonNull TextView indexText, @NonNull TextView timeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDayVisitTime = nameText;
    this.tvPeriodVisitTime = addressText;
    this.tvSatSunVisitTime = indexText;
    this.timeText = timeText;
    this.tvVisitTime = statusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportRecordSelectStopBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // id always holds the last id tried, so after a break it names the missing view; if indexText
    // is absent, the message names indexText's resource and the timeText and statusText lookups
    // never run.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemTransportRecordSelectStopBinding((MaterialCardView) rootView, cardView,
          nameText, addressText, indexText, timeText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
