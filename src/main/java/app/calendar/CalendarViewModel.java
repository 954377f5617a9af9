/*
 * View model for the calendar screen. The constructor subscribes at once to the stored shifts for
 * shiftNumber, runs them through a mapper built on the ShiftCalendarSource, and hands the result
 * to a callback on this object. loadShifts asks dataSource to refresh the same shift number and
 * reports completion through a ResultHandler. Each observer it creates is added to disposables.
 */
package app.calendar;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.passcard.ResultHandler;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater;
import app.healthyfood.SwitchDelegate;
import app.shifts.ShiftCalendarSource;
import app.common.ErrorLambda;
import app.ui.dispatch.CallbackDispatcher;

import java.time.LocalDate;

import norletia.NorleTiaShiftRepository;

public final class CalendarViewModel extends BaseErrorHandler {

    public final int shiftNumber;

    public final NorleTiaCalendarUpdater dataSource;

    public final xh.m_2 subscribeScheduler;

    public final yh.e_2 observeScheduler;

    public final i0_2 days = new i0_2();

    public final i0_2 progressVisible = new i0_2();
    public final i0_2 placeholderVisible = new i0_2();

    public boolean loaded;

    public CalendarViewModel(int i, NorleTiaCalendarUpdater appTask, ShiftCalendarSource shiftSource, xh.m_2 mVar, yh.e_2 scheduler) {
        this.shiftNumber = i;
        this.dataSource = appTask;
        this.subscribeScheduler = mVar;
        this.observeScheduler = scheduler;

        // Starting state before any result arrives: progress shown, placeholder hidden.
        this.placeholderVisible.j(Boolean.FALSE);
        this.progressVisible.j(Boolean.TRUE);

        // Shifts are requested for shiftNumber together with the currentDate held by the source
        // that the factory builds.
        xh.c_2 shifts = ((NorleTiaShiftRepository) shiftSource.shiftRepository).observeShifts(i, (LocalDate) shiftSource.currentDate);
        SwitchDelegate rowsMapper = new SwitchDelegate(12, new CallbackDispatcher(13, shiftSource));
        // g receives the subscribe scheduler and d the observe scheduler, which matches the
        // constructor's parameter order.
        xh.c_2 rows = new hi.d_2(shifts, rowsMapper, 1).g(mVar).d(scheduler);

        SwitchDelegate onRows = new SwitchDelegate(16, new CallbackDispatcher(14, this));
        SwitchDelegate onError = new SwitchDelegate(17, new ErrorLambda(15));
        oi.d_2 observer = new oi.d_2(onRows, onError);

        // Observation starts as the view model is built, before any refresh is asked for, and it
        // lasts as long as disposables keeps the observer.
        rows.e(observer);
        disposables.add(observer);
    }

    /**
     * Requests the calendar for shiftNumber off the observe thread. alertOnCompletion is handed to
     * the completion callback, and the retry button passes true.
     */
    public final void loadShifts(boolean alertOnCompletion) {
        gi.k_2 refreshRequest = xh.a_2.of(dataSource.refresh(shiftNumber))
                .l(subscribeScheduler)
                .i(observeScheduler);

        SwitchDelegate onResult = new SwitchDelegate(14, this);
        xh.a_2 prepareAction = new gi.a_2(1, refreshRequest, onResult);

        com.huawei.hms.activity.a_2 onError = new com.huawei.hms.activity.a_2(26);
        // Carries the caller's alertOnCompletion and this view model into the completion callback.
        ResultHandler callback = new ResultHandler(alertOnCompletion, this, 5);
        SwitchDelegate onComplete = new SwitchDelegate(15, callback);
        fi.c_2 observer = new fi.c_2(0, onComplete, onError);

        prepareAction.j(observer);
        disposables.add(observer);
    }

}
