/*
 * Implements several callback interfaces in one class, so one object can serve as a function, a
 * consumer, a refresh listener, a result callback or a task. The kind given to the constructor
 * picks the branch a method runs. The target is cast to the type that branch expects, so a kind
 * used with the wrong target type or method throws ClassCastException. Most branches forward the
 * argument to the target's invoke. onRefresh, e and invoke carry their own logic: the
 * confirm-records refresh, a picked compensation image, and two event-store database jobs.
 */
package app.disease;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import bi.ValueAction;
import bi.b_2;
import bi.ValueSink;

import app.continuation.ResumeDispatcher;

import app.query.QueryDispatcher;

import app.meeting.sync.ConfirmRecordViewModel;
import app.meeting.sync.SyncStepsCoroutine;

import java.time.format.DateTimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.passcard.ResultHandler;

import app.fakeuser.FakeUserViewModelCallback;
import app.fakeuser.EmployeeQueryCallback;

import app.quiz2.DatabaseCallback;

import app.applications.workplace.WorkPlaceActionHandler;
import app.applications.workplace.WorkPlaceViewModel;

import hr.FeedbackErrorHandler;

import compensation.CompensationFragment;
import compensation.CompensationState;

import app.filter.SendPromotionRequestHandler;

import eventdb.EventDatabase;
import ja.DroppedEventsReader;
import ja.EventsCleaner;

import fa.DroppedEventsSummary;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

import ka.DualTask;

import support2.NullChecks;

import app.shared.ComponentHolder;

import app.tasks.DispatchTask;

import qv.Logger;
import qv.LogProvider;

import app.ui.helpers.UiHelpers;

import bi.c_2;

import coroutines.BlockingRunner;

import io.reactivex.CompletableSource;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;

/** Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object it forwards to. */
public final class ForwardingCallback implements b_2, ValueAction, ValueSink, c_2, OnRefreshListener, e.b_2, DualTask {
    public final int kind;
    public final Object target;

    public ForwardingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Only kinds 3, 8 and 12 are handled explicitly. Every other kind, including those meant
        // for other methods, falls into the WorkPlaceActionHandler branch.
        switch (this.kind) {
            case 3:
                SendPromotionRequestHandler sendPromotionRequestHandler = (SendPromotionRequestHandler) this.target;
                // A null argument fails here with the name p0 before the target is called; the
                // same holds in each apply branch.
                NullChecks.checkParam(obj, "p0");
                // The target's result is cast to the type the caller's pipeline expects:
                // CompletableSource here, List for kinds 8 and 12.
                return (CompletableSource) sendPromotionRequestHandler.invoke(obj);
            case 8:
                ResumeDispatcher resumeDispatcher = (ResumeDispatcher) this.target;
                NullChecks.checkParam(obj, "p0");
                return (List) resumeDispatcher.invoke(obj);
            case 12:
                EmployeeQueryCallback employeeQueryCallback = (EmployeeQueryCallback) this.target;
                NullChecks.checkParam(obj, "p0");
                return (List) employeeQueryCallback.invoke(obj);
            default:
                WorkPlaceActionHandler workPlaceActionHandler = (WorkPlaceActionHandler) this.target;
                NullChecks.checkParam(obj, "p0");
                return (CompletableSource) workPlaceActionHandler.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Several kinds share a target type; for example 2, 6, 10, 14 and 17 all call a
        // QueryDispatcher. Kinds 1 and 2 are the success and error paths built by
        // DiseaseSupportViewModel.saveDisease. Any kind not listed, such as 0 or 3, goes to
        // DatabaseCallback.
        switch (this.kind) {
            case 1:
                ((ResultHandler) this.target).invoke(obj);
                break;
            case 2:
                ((QueryDispatcher) this.target).invoke(obj);
                break;
            case 4:
                ((SendPromotionRequestHandler) this.target).invoke(obj);
                break;
            case 5:
                ((SendPromotionRequestHandler) this.target).invoke(obj);
                break;
            case 6:
                ((QueryDispatcher) this.target).invoke(obj);
                break;
            case 9:
                ((ActionDispatcher) this.target).invoke(obj);
                break;
            case 10:
                ((QueryDispatcher) this.target).invoke(obj);
                break;
            case 13:
                ((FakeUserViewModelCallback) this.target).invoke(obj);
                break;
            case 14:
                ((QueryDispatcher) this.target).invoke(obj);
                break;
            case 15:
                ((FakeUserViewModelCallback) this.target).invoke(obj);
                break;
            case 16:
                ((FakeUserViewModelCallback) this.target).invoke(obj);
                break;
            case 17:
                ((QueryDispatcher) this.target).invoke(obj);
                break;
            case 18:
                ((WorkPlaceActionHandler) this.target).invoke(obj);
                break;
            case 19:
                ((DatabaseCallback) this.target).invoke(obj);
                break;
            case 21:
                ((WorkPlaceActionHandler) this.target).invoke(obj);
                break;
            case 23:
                ((WorkPlaceActionHandler) this.target).invoke(obj);
                break;
            case 24:
                ((FeedbackErrorHandler) this.target).invoke(obj);
                break;
            case 25:
                ((FeedbackErrorHandler) this.target).invoke(obj);
                break;
            default:
                ((DatabaseCallback) this.target).invoke(obj);
                break;
        }
    }

    @Override
    public void consume(Object obj) {
        ((ResumeDispatcher) this.target).invoke(obj);
    }

    @Override
    public void onRefresh() {
        // onRefresh ignores kind. It logs the swipe under the tag MeetingRecordFr and starts the
        // sync coroutine.
        ConfirmRecordFragment confirmRecordFragment = (ConfirmRecordFragment) this.target;
        DateTimeFormatter formatter = ConfirmRecordFragment.DATE_FORMATTER;
        Logger logger = LogProvider.instance;
        logger.setTag("MeetingRecordFr");
        logger.debug("refresher swiped");
        ConfirmRecordViewModel viewModel = confirmRecordFragment.getConfirmRecordViewModel();
        // The coroutine runs in the view model's scope, so it is tied to the view model rather
        // than the fragment. The two nulls and the mask 3 follow Kotlin's default-argument form,
        // leaving the first two optional arguments at their defaults.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncStepsCoroutine(viewModel, null, 3), 3);
    }

    @Override
    public void e(Object obj) {
        // e ignores kind, and a null Uri leaves the compensation state unchanged.
        CompensationFragment compensationFragment = (CompensationFragment) this.target;
        Uri uri = (Uri) obj;
        if (uri != null) {
            Context context = compensationFragment.requireContext();
            String path = uri.toString();
            NullChecks.checkExpression(path, "toString(...)");
            File externalCacheDir = compensationFragment.requireContext().getExternalCacheDir();
            // getExternalCacheDir can return null, so this check fails before any image is read or
            // written.
            NullChecks.checkNotNull(externalCacheDir);
            // The image at the Uri's string form is compressed into the external cache directory,
            // with Integer.MAX_VALUE as the third argument. The returned path is what goes into
            // the state.
            String savedImagePath = UiHelpers.compressAndSaveImage(
                    context,
                    path,
                    Integer.MAX_VALUE,
                    externalCacheDir,
                    null);
            MutableStateFlow state = compensationFragment.getCompensationViewModel().getState();
            Object value;
            // Retry until the state is replaced by a copy carrying the saved image path.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(
                    value,
                    CompensationState.copy$default(
                            (CompensationState) value,
                            null,
                            null,
                            null,
                            null,
                            savedImagePath,
                            null,
                            null,
                            null,
                            495)));
        }
    }

    @Override
    public void run() {
        // Kind 0 targets DiseaseSupportViewModel and every other kind targets WorkPlaceViewModel;
        // both pass Boolean.FALSE to loadingState.
        switch (this.kind) {
            case 0:
                ((DiseaseSupportViewModel) this.target).loadingState.j(Boolean.FALSE);
                break;
            default:
                ((WorkPlaceViewModel) this.target).loadingState.j(Boolean.FALSE);
                break;
        }
    }

    @Override
    public Object invoke() {
        // Kind 28 reads dropped-event totals, and every other kind deletes expired events. Each
        // runs in one transaction, and endTransaction in finally rolls the work back unless
        // setTransactionSuccessful was reached.
        switch (this.kind) {
            case 28:
                DroppedEventsReader droppedEventsReader = (DroppedEventsReader) this.target;
                EventDatabase eventLogStore = (EventDatabase) droppedEventsReader;
                // getClass() only forces a null check on the store before the database is used.
                eventLogStore.getClass();
                int defaultLimit = DroppedEventsSummary.DEFAULT_LIMIT;
                // The holder starts with an empty string in primary and an empty list in tertiary;
                // its other two slots are null.
                ComponentHolder holder = new ComponentHolder(15);
                holder.secondary = null;
                holder.tertiary = new ArrayList<>();
                holder.quaternary = null;
                holder.primary = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventLogStore.getDatabase();
                database.beginTransaction();
                try {
                    // withCursor applies DispatchTask kind 8, built with the store, map and
                    // holder, to the query cursor, and its result is cast to DroppedEventsSummary.
                    DroppedEventsSummary summary = (DroppedEventsSummary) EventDatabase.withCursor(
                            database.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new DispatchTask(eventLogStore, map, holder, 8));
                    // The transaction is marked successful only after the summary is built. The
                    // return inside try still runs endTransaction in finally.
                    database.setTransactionSuccessful();
                    return summary;
                } finally {
                    database.endTransaction();
                }
            default:
                EventsCleaner eventsCleaner = (EventsCleaner) this.target;
                EventDatabase cleanerStore = (EventDatabase) eventsCleaner;
                // For example, with now = 1,000,000 ms and eventCleanUpAge = 600,000, cutoff is
                // 400,000, and events with timestamp_ms below 400,000 are counted and deleted.
                long cutoff = cleanerStore.wallClock.getTime() - cleanerStore.config.eventCleanUpAge;
                SQLiteDatabase cleanupDatabase = cleanerStore.getDatabase();
                cleanupDatabase.beginTransaction();
                try {
                    // One args array serves both the count query and the delete, so both use the
                    // same cutoff.
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = cleanupDatabase.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        // This makes one recordLogEventDropped call per transport that has expired events.
                        // Transports with none produce no row and no call.
                        while (cursor.moveToNext()) {
                            cleanerStore.recordLogEventDropped(
                                    cursor.getInt(0),
                                    Reason.MESSAGE_TOO_OLD,
                                    cursor.getString(1));
                        }
                    } finally {
                        // The cursor is closed even when recordLogEventDropped throws, and before the delete
                        // runs.
                        cursor.close();
                    }
                    // The delete runs in the same transaction as the count, so rows counted as
                    // dropped above are removed here, and the count of deleted rows is returned
                    // boxed.
                    int deleted = cleanupDatabase.delete(
                            "events", "timestamp_ms < ?", args);
                    cleanupDatabase.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    cleanupDatabase.endTransaction();
                }
        }
    }
}
