/*
 * Routes picked values and one-shot events from pickers and the view model. Kinds 0 to 4 take a
 * LocalDate or LocalTime and call j on fromDate, toTime, toDate, fromTime or date respectively,
 * and only when d() differs from the new value. Kinds 5 and above take a RunOnce and mark it
 * executed. Kind 5 then calls e_2.k(fragment).b(). Any higher kind calls .a with the action id
 * leading to the KPP picker fragment.
 */
package app.base;

import androidx.lifecycle.i0_2;

import java.time.LocalDate;
import java.time.LocalTime;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.slp.helper.RunOnce;

import app.draberel.LayoutUtilsKt;
import app.logging.Logger;
import app.logging.LogProvider;

import kotlin.Unit;

public final class CreateLeaveValueObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CreateLeaveCompanyFragment fragment;

    public CreateLeaveValueObserver(CreateLeaveCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "selected");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "fromDate selected: ", date));
                final i0_2 fromDate = this.fragment.getViewModel().fromDate;
                // When the picked value equals the held one, j is not called. For example,
                // confirming the preselected date leaves fromDate untouched and does not
                // re-trigger its observers.
                if (!NullChecks.areEqual(fromDate.d(), date)) {
                    fromDate.j(date);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LocalTime time = (LocalTime) value;
                NullChecks.checkNotNullParameter(time, "selected");
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("toTime=" + time);
                final i0_2 toTime = this.fragment.getViewModel().toTime;
                if (!NullChecks.areEqual(toTime.d(), time)) {
                    toTime.j(time);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "selected");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "toDate selected: ", date));
                final i0_2 toDate = this.fragment.getViewModel().toDate;
                if (!NullChecks.areEqual(toDate.d(), date)) {
                    toDate.j(date);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LocalTime time = (LocalTime) value;
                NullChecks.checkNotNullParameter(time, "selected");
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("fromTime=" + time);
                final i0_2 fromTime = this.fragment.getViewModel().fromTime;
                if (!NullChecks.areEqual(fromTime.d(), time)) {
                    fromTime.j(time);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "selected");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "timeDate selected: ", date));
                final i0_2 timeDate = this.fragment.getViewModel().date;
                if (!NullChecks.areEqual(timeDate.d(), date)) {
                    timeDate.j(date);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RunOnce event = (RunOnce) value;
                // Checking and setting executed before acting means the same RunOnce passed in
                // again does nothing, so its action runs at most once per event object.
                if (!event.executed) {
                    event.executed = true;
                    final Logger logger = LogProvider.logger;
                    logger.tag("CreateLeaveCompanyFr");
                    logger.log("navigateToApplications");
                    com.bumptech.glide.e_2.k(this.fragment).b();
                }
                return Unit.INSTANCE;
            }
            default: {
                RunOnce event = (RunOnce) value;
                if (!event.executed) {
                    event.executed = true;
                    final Logger logger = LogProvider.logger;
                    logger.tag("CreateLeaveCompanyFr");
                    logger.log("navigateToKppPicker");
                    // Any kind other than 0 to 5 ends up here, including values never used by the
                    // click handler.
                    com.bumptech.glide.e_2.k(this.fragment)
                            .a(R.id.action_createLeaveCompanyFragment_to_selectLeaveCompanyKppFragment, null, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
