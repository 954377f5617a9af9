/*
 * Binds the text views of a card-style row, whose root is a MaterialCardView, to final fields.
 * bind looks up five ids in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id. getRoot returns
 * the root, cast to MaterialCardView.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import ru.zalvevel.corpapp.R;

/**
 * {@link ViewBinding} for {@code item_create_events_records.xml}.
 */
public final class ItemCreateEventsRecordsBinding implements ViewBinding {
  /**
   * Labels map by id: firstLabel is tv_description, secondLabel tv_name, thirdLabel tv_place,
   * fourthLabel tv_start_time.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  public final @NonNull TextView fourthLabel;

  /**
   * Holds the view with id tv_status; the constructor receives it as its fifthLabel parameter.
   */
  public final @NonNull TextView tvStatus;

  /**
   * Private; bind passes the five found text views in lookup order, so the last argument ends up
   * in tvStatus.
   */
  private ItemCreateEventsRecordsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel) {
    this.rootCard = rootView;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.tvStatus = fifthLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
      return rootCard;
  }

  /**
   * Declared after getRoot but assigned in the constructor, which Java allows for a final field.
   */
  private final @NonNull MaterialCardView rootCard;

  /**
   * Throws ClassCastException at the final cast if view is not a MaterialCardView, even when all
   * five children exist.
   */
  @NonNull
  public static ItemCreateEventsRecordsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView thirdLabel = ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView fifthLabel = ViewBindings.findChildViewById(view, id);
      if (fifthLabel == null) {
        break missingId;
      }

      return new ItemCreateEventsRecordsBinding((MaterialCardView) view, firstLabel, secondLabel,
          thirdLabel, fourthLabel, fifthLabel);
    }
    // id is still the one whose lookup just failed, so the message names the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
