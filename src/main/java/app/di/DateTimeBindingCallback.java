/*
 * Reacts to a picked date, start time or end time on the overtime form. It logs the value, writes
 * its formatted text onto the matching MaterialButton of the binding and may ask the fragment to
 * refresh its description. Kind 0 handles the date on button a, kind 1 the start time on button b,
 * and any other kind the end time on button d. For the two time kinds, the description is
 * refreshed only when the fragment's validateDateTimeInterval returns true.
 */
package app.di;

import support2.NullChecks;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import app.viewholder.OvertimeBinding;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalTime;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;

import app.draberel.LayoutUtilsKt;

public final class DateTimeBindingCallback implements Function1 {
    public final int kind;
    public final OvertimeBinding binding;
    public final CreateOvertimeFragment fragment;

    public DateTimeBindingCallback(OvertimeBinding overtimeBinding, CreateOvertimeFragment createOvertimeFragment, int kind) {
        this.kind = kind;
        this.binding = overtimeBinding;
        this.fragment = createOvertimeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                LocalDate localDate = (LocalDate) value;
                // checkNotNullParameter throws if the delivered date is null, so a null never
                // reaches the formatter.
                NullChecks.checkNotNullParameter(localDate, "date");
                Logger logger = LogProvider.logger;
                logger.e(LayoutUtilsKt.buildWithDate(logger, "CreateOvertimeFr", "date=", localDate));
                MaterialButton materialButton = (MaterialButton) this.binding.a;
                CreateOvertimeFragment createOvertimeFragment = this.fragment;
                // The date text is built with the fragment's current context, and the trailing
                // true is passed unchanged to DateFormatter.formatDate.
                materialButton.setText(DateFormatter.formatDate(localDate, createOvertimeFragment.getContext(), true));
                createOvertimeFragment.updateDescription();
                break;
            case 1:
                LocalTime localTime = (LocalTime) value;
                NullChecks.checkNotNullParameter(localTime, "time");
                Logger logger2 = LogProvider.logger;
                logger2.i("CreateOvertimeFr");
                logger2.e("fromTime=" + localTime);
                ((MaterialButton) this.binding.b).setText(CreateApplicationViewModel.TIME_FORMATTER.format(localTime));
                CreateOvertimeFragment createOvertimeFragment2 = this.fragment;
                // The button text is updated even when the interval check fails; only the
                // description refresh depends on its result.
                if (createOvertimeFragment2.validateDateTimeInterval()) {
                    createOvertimeFragment2.updateDescription();
                    break;
                }
                break;
            default:
                LocalTime localTime2 = (LocalTime) value;
                NullChecks.checkNotNullParameter(localTime2, "time");
                Logger logger3 = LogProvider.logger;
                logger3.i("CreateOvertimeFr");
                logger3.e("toTime=" + localTime2);
                ((MaterialButton) this.binding.d).setText(CreateApplicationViewModel.TIME_FORMATTER.format(localTime2));
                CreateOvertimeFragment createOvertimeFragment3 = this.fragment;
                if (createOvertimeFragment3.validateDateTimeInterval()) {
                    createOvertimeFragment3.updateDescription();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
