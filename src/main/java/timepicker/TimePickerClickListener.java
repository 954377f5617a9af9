/*
 * Click handlers for TimePickerFragment, chosen by kind. Kind 0 calls b() on the object e_2.k
 * returns for the fragment. Any other kind logs the click, rebuilds the slots and may post
 * proceedEvent.
 */
package timepicker;

import android.view.View;

import com.bumptech.glide.e_2;

import app.draberel.LayoutUtilsKt;

import app.ui.helpers.UiHelpers;

import java.time.LocalTime;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;

public final class TimePickerClickListener implements View.OnClickListener {
  public final int kind;

  public final TimePickerFragment fragment;

  public TimePickerClickListener(TimePickerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        TimePickerFragment timePickerFragment =fragment;
        e_2.k(timePickerFragment).b();
        break;
      default:
        Intrinsics.checkNotNull(view);
        UiHelpers.logViewClick(view, fragment.logTag);
        TimeSlotViewModel viewModel = fragment.getPickerViewModel();
        viewModel.buildSlots();
        Pair range = viewModel.getSelectedRange();
        // proceedEvent is posted only when both ends of the range are set. A start-only or empty
        // selection stops after buildSlots.
        if ((range != null ? (LocalTime) range.getFirst() : null) != null) {
          Pair range2 = viewModel.getSelectedRange();
          if ((range2 != null ? (LocalTime) range2.getSecond() : null) != null) {
            LayoutUtilsKt.postEvent(viewModel.proceedEvent);
          }
        }
        break;
    }
  }
}
