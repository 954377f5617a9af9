/*
 * Screen state for one shift record. It keeps the record id, the dao and the remover, creates
 * three live-data holders and, on construction, starts a coroutine in the view-model scope.
 */
package app.jaltanex;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import app.sessions.SessionsCoroutine;

import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover;

import kotlin.jvm.internal.Intrinsics;

import wj.a0_2;

public final class AddShiftsRecordViewModel extends BaseErrorHandler {

    public final long recordId;
    public final BrileVelDao recordsDao;
    public final i0_2 errorEvents;
    public final i0_2 loadingState;
    /** The record loaded by id (SessionsCoroutine kind 9); the fragment shows it. */
    public final i0_2 loadingState8 = new i0_2();
    public final BrileVelRecordsRemover sentryHub;

    public AddShiftsRecordViewModel(final long recordId, BrileVelDao recordsDao, BrileVelRecordsRemover sentryHub) {
        super();
        this.recordsDao = recordsDao;
        // The dao is stored before this check, but a null dao still throws here, so the view model
        // is never created with one.
        Intrinsics.checkNotNullParameter(recordsDao, "recordsDao");
        this.recordId = recordId;
        this.sentryHub = sentryHub;
        this.loadingState = new i0_2();
        this.errorEvents = new i0_2();

        final SessionsCoroutine sessionsCoroutine = new SessionsCoroutine(this, null, 9);

        // The launch happens during construction, so every field the coroutine reads must be
        // assigned above this line.
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, sessionsCoroutine, 3);
    }
}
