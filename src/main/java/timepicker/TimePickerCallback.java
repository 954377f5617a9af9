/*
 * Callbacks for TimePickerFragment, chosen by kind. Kind 0 loads a slot list into the adapter.
 * Kind 1 runs the proceed navigation of TimePickerValueProvider kind 0 through RunOnce. Any other
 * kind handles a tap on a slot position: it reads the tapped TimeSlot from the picker view model's
 * slots and updates the selected range, a Pair of start and end times. A range is kept only if it
 * spans at most 120 minutes and hasRecordWithin is false for it. buildSlots follows every change.
 */
package timepicker;

import app.employees.MultiTypeAdapter;

import java.time.LocalTime;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class TimePickerCallback implements Function1 {
  public final int kind;

  public final TimePickerFragment fragment;

  public TimePickerCallback(TimePickerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object t) {
    switch (kind) {
      default: {
        int position =(Integer)t;
        TimePickerFragment timePickerFragment =fragment;
        // The position indexes into the current slots list. checkNotNull throws if slots holds no
        // value.
        Object slotsValue =timePickerFragment.getPickerViewModel().slots.d();
        Intrinsics.checkNotNull(slotsValue);
        TimeSlot interval=(TimeSlot)((List)slotsValue).get(position);
        Logger logger = LogProvider.logger;
        logger.tag(timePickerFragment.logTag);
        logger.log("intervalClicked: " + interval);

        TimeSlotViewModel viewModel2=timePickerFragment.getPickerViewModel();
        Intrinsics.checkNotNullParameter(interval, "interval");
        LocalTime time =interval.time;
        // With no selection, the tapped time becomes a start with no end.
        if (viewModel2.getSelectedRange() == null) {
          viewModel2.setSelectedRange(new Pair(time, null));
          viewModel2.buildSlots();
        }
        else {
          Pair result=viewModel2.getSelectedRange();
          Intrinsics.checkNotNull(result);
          if (result.getSecond() == null) {
            Pair result2=viewModel2.getSelectedRange();
            // A tap on the existing start leaves the selection unchanged.
            if (!Intrinsics.areEqual(result2 != null ? (LocalTime)result2.getFirst() : null, time)) {
              Pair result3=viewModel2.getSelectedRange();
              Intrinsics.checkNotNull(result3);
              LocalTime start;
              LocalTime end;
              // Orders the two times: with start 10:00, a tap at 09:30 gives start 09:30 and end
              // 10:00.
              if (((LocalTime)result3.getFirst()).compareTo(time) < 0) {
                Pair current=viewModel2.getSelectedRange();
                Intrinsics.checkNotNull(current);
                start=(LocalTime)current.getFirst();
                end=time;
              }
              else {
                Pair current=viewModel2.getSelectedRange();
                Intrinsics.checkNotNull(current);
                end=(LocalTime)current.getFirst();
                start=time;
              }
              // A span over 120 minutes restarts the selection at the tapped time; start 10:00 and
              // a tap at 12:30 give 150 minutes. The next test applies the same limit from the end
              // side.
              if (end.compareTo(start.plusMinutes(120L)) > 0) {
                viewModel2.setSelectedRange(new Pair(time, null));
                viewModel2.buildSlots();
              }
              else if (end.minusMinutes(120L).compareTo(start) > 0) {
                viewModel2.setSelectedRange(new Pair(time, null));
                viewModel2.buildSlots();
              }
              else if (TimeSlotViewModel.hasRecordWithin(viewModel2, start, end)) {
                viewModel2.setSelectedRange(new Pair(time, null));
                viewModel2.buildSlots();
              }
              else {
                // With start 10:00, a tap at 11:30 and no record between them, the range becomes
                // 10:00 to 11:30.
                viewModel2.setSelectedRange(new Pair(start, end));
                viewModel2.buildSlots();
              }
            }
          }
          else {
            Pair result4=viewModel2.getSelectedRange();
            LocalTime start;
            if (result4 != null) {
              start=(LocalTime)result4.getFirst();
            }
            else {
              start = null;
            }
            Intrinsics.checkNotNull(start);
            Pair result5=viewModel2.getSelectedRange();
            LocalTime end;
            if (result5 != null) {
              end = (LocalTime)result5.getSecond();
            }
            else {
              end = null;
            }
            Intrinsics.checkNotNull(end);
            // With a full range, a tap before the start moves the start there, if the new span is
            // at most 120 minutes and holds no record. Range 10:00 to 11:00 and a tap at 09:30
            // give 09:30 to 11:00.
            if (time.compareTo(start) < 0&&time.plusMinutes(120L).compareTo(end) >= 0
                && !TimeSlotViewModel.hasRecordWithin(viewModel2, time, end)) {
              viewModel2.setSelectedRange(new Pair(time, end));
              viewModel2.buildSlots();
            }
            else if (time.compareTo(end) > 0&&start.plusMinutes(120L).compareTo(time) >= 0
                && !TimeSlotViewModel.hasRecordWithin(viewModel2, start, time)) {
              viewModel2.setSelectedRange(new Pair(start, time));
              viewModel2.buildSlots();
            }
            else if (time.compareTo(start) > 0&&time.compareTo(end) < 0) {
              viewModel2.setSelectedRange(new Pair(start, time));
              viewModel2.buildSlots();
            }
            else {
              // A tap on the start or end itself, or an extension that fails the checks, begins a
              // new selection at the tapped time.
              viewModel2.setSelectedRange(new Pair(time, null));
              viewModel2.buildSlots();
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 1:
        RunOnce it=(RunOnce)t;
        it.runOnce(new TimePickerValueProvider(fragment, 0)::invoke);
        return Unit.INSTANCE;
      case 0:
        List it2=(List)t;
        MultiTypeAdapter adapter =fragment.adapter;
        Intrinsics.checkNotNull(it2);
        // The list is assigned as given and the whole adapter is redrawn, with no per-item diff.
        adapter.items = it2;
        adapter.notifyDataSetChanged();
        break;
    }
    return Unit.INSTANCE;
  }
}
