/*
 * Holds typed references to the children of a row layout rooted in a ConstraintLayout: one plain
 * View and four text views. bind looks each one up by id and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException naming the first id that returned null.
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
 * {@link ViewBinding} for {@code item_application.xml}.
 */
public final class ItemApplicationBinding implements ViewBinding {
  /**
   * Filled from the child with id indicator and typed as plain View.
   */
  public final @NonNull View divider;

  /**
   * Labels map by id: firstLabel is tv_code, secondLabel tv_date, thirdLabel tv_name, fourthLabel
   * tv_text.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  public final @NonNull TextView fourthLabel;

  /**
   * Private; only bind calls it, after checking that all five views exist.
   */
  private ItemApplicationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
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
   * The lookup order is indicator, tv_code, tv_date, tv_name, tv_text. If, say, both tv_code and
   * tv_text are missing, the error names tv_code, because the search stops at the first null.
   */
  @NonNull
  public static ItemApplicationBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.indicator;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_code;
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

      id = R.id.tv_text;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      return new ItemApplicationBinding((ConstraintLayout) view, divider, firstLabel, secondLabel,
          thirdLabel, fourthLabel);
    }
    // id holds the id of the lookup that failed, and its resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
