/*
 * Binds the views of a screen layout to typed fields: a cancel button, a close image, two spacers,
 * a panel view and five text views. bind resolves these ten ids under the given root one after
 * another. It constructs the binding only when each one is present, and otherwise throws a
 * NullPointerException naming the first id not found. getRoot hands back the root, cast to
 * ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

/**
 * {@link ViewBinding} for {@code fragment_wh_shifts_record.xml}.
 */
public final class FragmentWhShiftsRecordBinding implements ViewBinding {
  /**
   * Filled from btn_cancel.
   */
  public final @NonNull MaterialButton button;

  /**
   * Filled from iv_close.
   */
  public final @NonNull ImageView icon;

  /**
   * startSpacer comes from space_status_bar and endSpacer from space_title.
   */
  public final @NonNull Space startSpacer;

  public final @NonNull Space endSpacer;

  /**
   * Plain View filled from top_panel.
   */
  public final @NonNull View divider;

  /**
   * The labels map by id: firstLabel is tv_date, secondLabel tv_shift_type, thirdLabel tv_status,
   * fourthLabel tv_time and fifthLabel tv_title.
   */
  public final @NonNull TextView firstLabel;

  public final @NonNull TextView secondLabel;

  public final @NonNull TextView thirdLabel;

  public final @NonNull TextView fourthLabel;

  public final @NonNull TextView fifthLabel;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked to be non-null.
   */
  private FragmentWhShiftsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView icon, @NonNull Space startSpacer,
      @NonNull Space endSpacer, @NonNull View divider, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel) {
    this.rootLayout = rootView;
      this.button = button;
      this.icon = icon;
      this.startSpacer = startSpacer;
      this.endSpacer = endSpacer;
      this.divider = divider;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return rootLayout;
  }

  /**
   * Final and assigned in the constructor above, so getRoot cannot return null.
   */
  private final @NonNull ConstraintLayout rootLayout;

  /**
   * Each lookup sets id before searching, and a null result breaks out of the labeled block at
   * once. For example, if tv_status is missing, the first seven lookups succeed, the eighth
   * returns null, and the error reports tv_status.
   */
  @NonNull
  public static FragmentWhShiftsRecordBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space startSpacer = ViewBindings.findChildViewById(view, id);
      if (startSpacer == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space endSpacer = ViewBindings.findChildViewById(view, id);
      if (endSpacer == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView thirdLabel = ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView fourthLabel = ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fifthLabel = ViewBindings.findChildViewById(view, id);
      if (fifthLabel == null) {
        break missingId;
      }

      return new FragmentWhShiftsRecordBinding((ConstraintLayout) view, button, icon, startSpacer,
          endSpacer, divider, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
    }
    // The id at this point is the one whose lookup returned null, turned into its resource name
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
