/*
 * Holds the child views of a row layout whose root is a ConstraintLayout: one plain View and four
 * text views. bind finds them by id in a fixed order and returns a binding only when all five
 * exist. Otherwise it throws a NullPointerException that names the first id it could not find.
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
 * {@link ViewBinding} for {@code item_application_agreement.xml}.
 */
public final class ItemApplicationAgreementBinding implements ViewBinding {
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
   * Stores the views found by bind. It is private, so no other caller can pass a null view.
   */
  private ItemApplicationAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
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
   * For example, if tv_name is absent, the indicator, tv_comment and tv_date lookups succeed, the
   * tv_name lookup returns null, and the error names tv_name. A root that is not a
   * ConstraintLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static ItemApplicationAgreementBinding bind(@NonNull View view) {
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

      return new ItemApplicationAgreementBinding((ConstraintLayout) view, divider, firstLabel,
          secondLabel, thirdLabel, fourthLabel);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
