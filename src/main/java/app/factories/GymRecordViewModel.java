/*
 * View model for a single gym record screen, whose state is shared with the fragment through
 * recordData, closeEvent, loadingState, updateState and dismissEvent. The constructor wires a
 * stream for the record with the given id, and loadRecord later runs a one-shot submission of
 * whatever recordData holds. Each pipeline is given subscribeScheduler and then observeScheduler,
 * and each observer is added to disposables. Both the data-change callback and the retry callback
 * rerun loadRecord, so loadRecord only has an effect once the stream has published a record.
 */
package app.factories;

import equipment.DelegatingConsumer;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.coroutines.DispatchingLambda;

import gi.k_2;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;

import k6.a0_2;
import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import app.shared.ComponentHolder;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;

import wj.v_2;

import xh.m_2;
import xh.n_2;

public final class GymRecordViewModel extends BaseErrorHandler {

    /**
     * Set from each published record's isNotification; GymRecordClickListener reads it to choose
     * the cancel dialog's wording.
     */
    public boolean notifyMode;

    /**
     * Read by the GymRecordEventHandler id 3 step to look up the Gym for a record's gym id.
     */
    public final RoomFlowProvider gymDao;

    public final ComponentHolder recordRepository;

    public final m_2 subscribeScheduler;

    public final yh.e_2 observeScheduler;

    /**
     * Written by the GymRecordEventHandler id 1 step; loadRecord submits whatever it holds at the
     * moment it is called.
     */
    public final i0_2 recordData;

    public final i0_2 closeEvent;

    public GymRecordViewModel(String recordId, RoomFlowProvider gymDao, GymRecordsRepository gymRecordDao, ComponentHolder recordRepository, m_2 subscribeScheduler, yh.e_2 observeScheduler) {
        super();
        // gymRecordDao is needed only during construction to build the record query, so it is not
        // kept as a field.
        Intrinsics.checkNotNullParameter(gymDao, "gymDao");
        Intrinsics.checkNotNullParameter(gymRecordDao, "gymRecordDao");
        this.gymDao = gymDao;
        this.recordRepository = recordRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.recordData = new i0_2();
        this.closeEvent = new i0_2();
        // Observes the record, attaches its gym and publishes it.
        u_2 database = gymRecordDao.database;
        DispatchingLambda query = new DispatchingLambda(10, recordId, gymRecordDao);
        ii.h_2 records = hl.g_2.B(database.k().a0(v_2.b), new a0_2(0, null, database, query, true, false));
        // Id 3 of GymRecordEventHandler is the gym-attach step and id 1 is the publish step; each
        // is wrapped in a DelegatingConsumer before use.
        GymRecordEventHandler attachGym = new GymRecordEventHandler(this, 3);
        DelegatingConsumer attachGymMapper = new DelegatingConsumer(6, attachGym);
        n_2 observable = new li.c_2(records, attachGymMapper, 2).g(subscribeScheduler).d(observeScheduler);
        GymRecordEventHandler publish = new GymRecordEventHandler(this, 1);
        DelegatingConsumer publishConsumer = new DelegatingConsumer(1, publish);
        Auth1cCallbackDispatcher errorCallback = new Auth1cCallbackDispatcher(20);
        DelegatingConsumer errorConsumer = new DelegatingConsumer(2, errorCallback);
        fi.c_2 observer = new fi.c_2(1, publishConsumer, errorConsumer);
        observable.e(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void onDataChanged(int i1, Object obj) {
        // super runs first, so the base handling finishes before the record is submitted again.
        super.onDataChanged(i1, obj);
        loadRecord();
    }

    @Override
    public final void showConnectionError(Throwable throwable) {
        // No super call here, so a connection error only hands TRUE to dismissEvent.
        this.dismissEvent.j(Boolean.TRUE);
    }

    @Override
    public final void onRetryClicked() {
        super.onRetryClicked();
        loadRecord();
    }

    // Sends the current record to the repository and closes the screen when that completes.
    public final void loadRecord() {
        Object value = this.recordData.d();
        // Nothing is sent while no record was published yet.
        if (value == null) {
            return;
        }
        GymRecord record = (GymRecord) value;
        k_2 request = this.recordRepository.submitGymRecord(record).l(this.subscribeScheduler).i(this.observeScheduler);
        // Handlers map to stages: handler id 0 sets loadingState TRUE when subscribed, action id 0
        // sets it back to FALSE, handler id 2 sends failures to handleError with flags false and
        // true, and action id 1 triggers closeEvent on completion.
        GymRecordEventHandler subscribeHandler = new GymRecordEventHandler(this, 0);
        DelegatingConsumer subscribeConsumer = new DelegatingConsumer(3, subscribeHandler);
        gi.m_2 withSubscribe = new gi.m_2(request, subscribeConsumer, di.c_2.c, di.c_2.b);
        GymRecordAction finallyAction = new GymRecordAction(this, 0);
        xh.a_2 withFinally = new gi.a_2(1, withSubscribe, finallyAction);
        GymRecordEventHandler errorHandler = new GymRecordEventHandler(this, 2);
        xh.a_2 withError = withFinally.f(new DelegatingConsumer(4, errorHandler));
        GymRecordAction completeAction = new GymRecordAction(this, 1);
        Auth1cCallbackDispatcher errorCallback = new Auth1cCallbackDispatcher(21);
        DelegatingConsumer errorConsumer = new DelegatingConsumer(5, errorCallback);
        fi.c_2 observer = new fi.c_2(0, errorConsumer, completeAction);
        withError.j(observer);
        this.disposables.add(observer);
    }
}
