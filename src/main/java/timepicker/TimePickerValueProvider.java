/*
 * Zero-argument providers for TimePickerFragment, chosen by kind. Kinds 1 to 3 return roomId,
 * roomName and the parsed date from the fragment's args. Kind 0 navigates to the new-record screen
 * with the selected range. Any other kind logs a screen-open event and builds a ViewModelFactory
 * from assistedFactory, roomId and the date. TimePickerCallback kind 1 runs kind 0 through
 * RunOnce.
 */
package timepicker;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import com.bumptech.glide.e_2;

import app.ui.helpers.UiHelpers;

import app.di2.DependencyHolderQ0;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import x5.y_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;

import app.di.viewmodels.ViewModelFactory;

public final class TimePickerValueProvider implements Function0 {
  public final int kind;

  public final TimePickerFragment fragment;

  public TimePickerValueProvider(TimePickerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 3:
        TimePickerFragment timePickerFragment =fragment;
        // LocalDate.parse expects ISO form such as yyyy-MM-dd and throws DateTimeParseException
        // for any other text.
        return LocalDate.parse(((TimePickerFragmentArgs)timePickerFragment.args.getValue()).date);
      case 2:
        return ((TimePickerFragmentArgs)fragment.args.getValue()).roomName;
      case 1:
        return ((TimePickerFragmentArgs)fragment.args.getValue()).roomId;
      case 0: {
        Logger logger = LogProvider.logger;
        logger.tag(fragment.logTag);
        logger.log("navigateProceed");
        Object rangeValue = fragment.getPickerViewModel().selectedRange.d();
        // Throws if the range or its end is missing. TimePickerClickListener posts proceedEvent
        // only when both ends are set.
        Intrinsics.checkNotNull(rangeValue);
        Pair range = (Pair) rangeValue;
        LocalTime start = (LocalTime) range.getFirst();
        Object endValue = range.getSecond();
        Intrinsics.checkNotNull(endValue);
        LocalTime end = (LocalTime) endValue;
        // The start is sent as a date-time and the end as a time only. Start 10:00 becomes the
        // fragment's date followed by T10:00, and end 11:30 stays 11:30.
        LocalDateTime startDateTime = fragment.getDate().atTime(start);
        y_2 navRouter = e_2.k(fragment);
        long roomId = ((Number) fragment.roomId.getValue()).longValue();
        String roomName = (String) fragment.roomName.getValue();
        boolean flag = ((TimePickerFragmentArgs) fragment.args.getValue()).roomVirtual;
        String startText = startDateTime.toString();
        Intrinsics.checkNotNullExpressionValue(startText, "toString(...)");
        String endText = end.toString();
        Intrinsics.checkNotNullExpressionValue(endText, "toString(...)");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        // Navigation goes through navigateSafe, which is given the timePickerFragment destination
        // id along with the action.
        UiHelpers.navigateSafe(
            navRouter,
            new ActionTimePickerFragmentToNewRecordFragment(roomId, roomName, flag, startText, endText),
            R.id.timePickerFragment
        );
        return Unit.INSTANCE;
      }
    }
    TimePickerFragment timePickerFragment = fragment;
    Analytics analyticsTracker=
        timePickerFragment.getAnalytics();
    StringBuilder builder =new StringBuilder("screen opened: ");
    Lazy lazy =timePickerFragment.roomId;
    builder.append(((Number)lazy.getValue()).longValue());
    builder.append(", ");
    builder.append(timePickerFragment.getDate());
    analyticsTracker.logEvent(builder.toString(), null);
    DependencyHolderQ0 factory =timePickerFragment.assistedFactory;
    // An unset assistedFactory throws UninitializedPropertyAccessException from Intrinsics, so the
    // following throw null is never reached.
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
      throw null;
    }
    // roomId is read through the same Lazy used for the log line, so both show one value.
    long roomIdValue=((Number)lazy.getValue()).longValue();
    LocalDate date=timePickerFragment.getDate();
    return new ViewModelFactory(factory,roomIdValue,date,1);
  }
}
