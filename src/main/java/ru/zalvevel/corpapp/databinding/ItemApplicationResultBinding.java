/*
 * Binds the children of a row layout rooted in a ConstraintLayout, namely one plain View and four
 * text views, to final fields. bind searches for each id in turn, returns a new binding once all
 * five are found, and throws a NullPointerException naming the first id that is absent.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvevel.corpapp.R;

/**
 * {@link ViewBinding} for {@code item_application_result.xml}.
 */
public final class ItemApplicationResultBinding implements ViewBinding {
  /**
   * Filled from the child with id indicator and typed as plain View.
   */
  public final @NonNull View divider;

  /**
   * Labels map by id: firstLabel is tv_comment, secondLabel tv_date, thirdLabel tv_name,
   * fourthLabel tv_status.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  public final @NonNull TextView fourthLabel;

  /**
   * Private, so every instance comes from bind with views already checked to be non-null.
   */
  private ItemApplicationResultBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel) {
    this.rootLayout = rootView;
      this.divider = divider;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return rootLayout;
  }

  private final @NonNull ConstraintLayout rootLayout;

  /**
   * Each failed lookup leaves id set and breaks out. For example, a row lacking tv_status passes
   * the first four checks and then reports tv_status. A root that is not a ConstraintLayout fails
   * at the cast with ClassCastException.
   */
  @NonNull
  public static ItemApplicationResultBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.indicator;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView thirdLabel = ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      return new ItemApplicationResultBinding((ConstraintLayout) view, divider, firstLabel,
          secondLabel, thirdLabel, fourthLabel);
    }
    // Reached only by a break; the message names the id that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
