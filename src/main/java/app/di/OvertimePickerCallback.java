/*
 * Takes the values chosen in the overtime pickers and stores them in the fragment's view model, or
 * handles a one-shot back navigation. Kind 0 writes endTime, kind 1 writes date, kind 2 writes
 * startTime, and any other kind treats the value as a RunOnce event. SubmitClickListener creates
 * kind 1 for the date picker, kind 2 for the start-time spinner and kind 0 for the end-time
 * spinner.
 */
package app.di;

import androidx.lifecycle.i0_2;

import support2.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalTime;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;
import ru.zalvevel.slp.helper.RunOnce;

import app.draberel.LayoutUtilsKt;

public final class OvertimePickerCallback implements Function1 {
    public final int kind;
    public final CreateOvertimeFragment fragment;

    public OvertimePickerCallback(CreateOvertimeFragment createOvertimeFragment, int kind) {
        this.kind = kind;
        this.fragment = createOvertimeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                LocalTime localTime = (LocalTime) value;
                NullChecks.checkNotNullParameter(localTime, "selected");
                Logger logger = LogProvider.logger;
                logger.i("CreateOvertimeFr");
                logger.e("toTime=" + localTime);
                i0_2 mutableLiveData = this.fragment.getOvertimeViewModel().endTime;
                // The new time goes to j only when NullChecks.areEqual finds it differs from what
                // d returns, so picking the time already held does not post a repeat. For example,
                // choosing 18:00 when endTime already holds 18:00 leaves it untouched.
                if (!NullChecks.areEqual(mutableLiveData.d(), localTime)) {
                    mutableLiveData.j(localTime);
                    break;
                }
                break;
            case 1:
                LocalDate localDate = (LocalDate) value;
                NullChecks.checkNotNullParameter(localDate, "selected");
                Logger logger2 = LogProvider.logger;
                logger2.e(LayoutUtilsKt.buildWithDate(logger2, "CreateOvertimeFr", "date selected: ", localDate));
                i0_2 mutableLiveData2 = this.fragment.getOvertimeViewModel().date;
                // The date follows the same rule: an equal LocalDate is not written again.
                if (!NullChecks.areEqual(mutableLiveData2.d(), localDate)) {
                    mutableLiveData2.j(localDate);
                    break;
                }
                break;
            case 2:
                LocalTime localTime2 = (LocalTime) value;
                NullChecks.checkNotNullParameter(localTime2, "selected");
                Logger logger3 = LogProvider.logger;
                logger3.i("CreateOvertimeFr");
                logger3.e("fromTime=" + localTime2);
                i0_2 mutableLiveData3 = this.fragment.getOvertimeViewModel().startTime;
                if (!NullChecks.areEqual(mutableLiveData3.d(), localTime2)) {
                    mutableLiveData3.j(localTime2);
                    break;
                }
                break;
            default:
                RunOnce runOnce = (RunOnce) value;
                // The executed flag makes the event act at most once. It is set before navigating,
                // so a second delivery of the same RunOnce object falls through without popping
                // the back stack again.
                if (runOnce.executed) {
                    break;
                } else {
                    runOnce.executed = true;
                    Logger logger4 = LogProvider.logger;
                    logger4.i("CreateOvertimeFr");
                    logger4.e("navigateBack");
                    CreateOvertimeFragment createOvertimeFragment = this.fragment;
                    createOvertimeFragment.getClass();
                    // The back-stack helper receives the value that e_2.k returns for the
                    // fragment, together with this screen's destination id
                    // R.id.createOvertimeFragment.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createOvertimeFragment), R.id.createOvertimeFragment);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
