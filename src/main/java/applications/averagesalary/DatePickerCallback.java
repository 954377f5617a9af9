/*
 * Function1 that logs a start date (kind 0) or end date (any other kind) and shows it formatted as
 * the text of a MaterialButton held in the d_2 passed in. The fragment supplies the context used
 * for formatting.
 */
package applications.averagesalary;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;

import support2.NullChecks;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;

import app.draberel.LayoutUtilsKt;

public final class DatePickerCallback implements Function1 {
    /**
     * 0 writes to field a of the holder; any other value writes to field c.
     */
    public final int kind;

    public DatePickerCallback(d_2 buttons, CreateAverageSalaryFragment createAverageSalaryFragment, int kind) {
        this.kind = kind;
        this.buttonHolder = buttons;
        this.fragment = createAverageSalaryFragment;
    }

    public final d_2 buttonHolder;

    public final CreateAverageSalaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LocalDate date = (LocalDate) obj;
                NullChecks.checkParameterNotNull(date, "date");
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, "CreateAverageSalaryFr", "fromDate=", date));
                ((MaterialButton) this.buttonHolder.a).setText(DateFormatter.format(date, this.fragment.getContext(), true));
                return unit;
            default:
                LocalDate date2 = (LocalDate) obj;
                NullChecks.checkParameterNotNull(date2, "date");
                Logger logger2 = LogProvider.logger;
                logger2.log(LayoutUtilsKt.taggedMessage(logger2, "CreateAverageSalaryFr", "toDate=", date2));
                ((MaterialButton) this.buttonHolder.c).setText(DateFormatter.format(date2, this.fragment.getContext(), true));
                return unit;
        }
    }
}
