/*
 * Reacts to a value chosen on the average-salary screen, with the branch picked by kind: 0 takes a
 * picked end date, 1 takes a RunOnce navigation event, and any other kind takes a picked start
 * date. The date branches log the choice and write into the fragment's view model fromDate or
 * toDate LiveData, widened to whole months. CreateAverageSalaryClickListener builds kinds 0 and 2
 * as its date picker callbacks.
 */
package applications.averagesalary;

import app.util2.AppUtilsKt;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.e_2;

import support2.NullChecks;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import logging.LogProvider;
import logging.Logger;


import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;
import ru.zalvevel.slp.helper.RunOnce;

import app.draberel.LayoutUtilsKt;

public final class AverageSalaryDateCallback implements Function1 {
    /**
     * Fixed at construction; 0 and 1 have their own branches, and every other value takes the
     * start-date branch.
     */
    public final int kind;

    public AverageSalaryDateCallback(CreateAverageSalaryFragment createAverageSalaryFragment, int kind) {
        this.kind = kind;
        this.fragment = createAverageSalaryFragment;
    }

    public final CreateAverageSalaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        LocalDate selected;
        LocalDate current;
        Unit unit = Unit.INSTANCE;
        CreateAverageSalaryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                selected = (LocalDate) obj;
                NullChecks.checkParameterNotNull(selected, "selected");
                Logger toDateLogger = LogProvider.logger;
                toDateLogger.log(LayoutUtilsKt.taggedMessage(toDateLogger, "CreateAverageSalaryFr", "toDate selected: ", selected));
                MutableLiveData liveData = fragment.getSalaryViewModel().toDate;
                // Read back from LiveData, so it can be null; a null current value counts as a new
                // month.
                current = (LocalDate) liveData.getValue();
                // a new month moves the end date to the last day of that month
                if ((current == null || current.getYear() != selected.getYear()) || ((current = (LocalDate) liveData.getValue()) == null ? null : current.getMonth()) != selected.getMonth()) {
                    // Adding a month, going to day 1 and stepping back one day gives the last day
                    // of the selected month whatever its length: a day in April becomes 1 May,
                    // then 30 April. When year and month both match the stored date, nothing is
                    // written, so the stored date stays as it was.
                    liveData.setValue(selected.plusMonths(1L).withDayOfMonth(1).minusDays(1L));
                }
                return unit;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag stops a RunOnce that is delivered again from navigating a
                // second time.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateAverageSalaryFr");
                    logger.log("navigateToApplications");
                    CreateAverageSalaryFragment fragment2 = fragment;
                    AppUtilsKt.popBackStack(e_2.k(fragment2), R.id.createAverageSalaryFragment);
                }
                return unit;
            default:
                selected = (LocalDate) obj;
                NullChecks.checkParameterNotNull(selected, "selected");
                Logger fromDateLogger = LogProvider.logger;
                fromDateLogger.log(LayoutUtilsKt.taggedMessage(fromDateLogger, "CreateAverageSalaryFr", "fromDate selected: ", selected));
                MutableLiveData liveData2 = fragment.getSalaryViewModel().fromDate;
                current = (LocalDate) liveData2.getValue();
                // a new month moves the start date to the first day of that month
                if ((current == null || current.getYear() != selected.getYear()) || ((current = (LocalDate) liveData2.getValue()) == null ? null : current.getMonth()) != selected.getMonth()) {
                    // Only the month is kept: any day in a month becomes its 1st, and a day in the
                    // already stored month changes nothing.
                    liveData2.setValue(selected.withDayOfMonth(1));
                }
                return unit;
        }
    }
}
