/*
 * Holds the state of the employee screen for one employee id and starts work as soon as it is
 * built. It sets loading, requests employee info and rating, and subscribes to the storage's
 * test-mode subject. Each load builds an RxJava Single chain: the request runs on the io scheduler
 * and its response goes to NorleTiaResponseHandler. Results then arrive on the main scheduler and
 * pass through NorleTiaStateUpdater, ResetFlagsTask and KindDispatcher steps picked by kind
 * numbers. Every subscription is added to the inherited disposables.
 */
package app.norletia;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import equipment.DelegatingConsumer;

import observers.CallbackObserver;

import prefs.WarehouseEmployeeStorage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;


import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaExtensions;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq;




public final class NorleTiaViewModel extends BaseErrorHandler {
    public final String employeeId;
    public final NorleTiaRepository employeeUpdater;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final i0_2 employeeInfo;
    public final i0_2 rating;
    public final i0_2 loading;
    /** The rating's error state; it hides BaseViewModel's API error message, which the base screen shows. */
    public final i0_2 errorMessage;
    public final i0_2 snackbar;
    public final i0_2 navigation;
    public final i0_2 noData;
    public final i0_2 shiftNumberEvent;

    public NorleTiaViewModel(String employeeId, NorleTiaRepository employeeUpdater, WarehouseEmployeeStorage norleTiaStorage, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        super();

        this.employeeId = employeeId;
        this.employeeUpdater = employeeUpdater;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.employeeInfo = new i0_2();
        this.rating = new i0_2();
        this.loading = new i0_2();
        this.errorMessage = new i0_2();
        this.snackbar = new i0_2();
        this.navigation = new i0_2();
        this.noData = new i0_2();
        this.shiftNumberEvent = new i0_2();

        // Loading is set before the two requests, and the click listener's refresh repeats this
        // same sequence.
        this.loading.j(Boolean.TRUE);
        loadInfo();
        loadRating();

        // BackpressureStrategy.LATEST keeps only the newest test-mode value when the consumer
        // falls behind, and that value is delivered on the main scheduler.
        Flowable testModeUpdates = norleTiaStorage.norleTiaTestModeSubject.toFlowable(BackpressureStrategy.LATEST).observeOn(mainScheduler);
        oi.d_2 subscriber = new oi.d_2(new DelegatingConsumer(28, new NorleTiaStateUpdater(this, 3)), new DelegatingConsumer(29, new Auth1cCallbackDispatcher(29)));
        testModeUpdates.subscribe(subscriber);
        this.disposables.add(subscriber);
    }

    public final void loadInfo() {
        NorleTiaRepository repo = this.employeeUpdater;
        String empId = this.employeeId;

        // The request carries the GET_INFO operation, this view model's employee id and the fixed
        // string corpapp.
        NorleTiaReq req = new NorleTiaReq(NorleTiaReq.Operation.GET_INFO, empId, "corpapp", null);
        Single request = NorleTiaExtensions.getInfo(repo.api, null, req, 1, null);
        li.c_2 handled = new li.c_2(request, new DelegatingConsumer(21, new NorleTiaResponseHandler(repo, 0)), 2);
        // Requests run on the io scheduler, results are delivered on the main one.
        Single observed = new li.c_2(handled, new KindDispatcher(0, new Auth1cCallbackDispatcher(26)), 2).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        li.c_2 afterUpdate = new li.c_2(observed, new KindDispatcher(1, new NorleTiaStateUpdater(this, 4)), 1);
        li.c_2 afterCheck = new li.c_2(afterUpdate, new KindDispatcher(2, new NorleTiaStateUpdater(this, 5)), 0);
        // ResetFlagsTask kind 1 wraps the whole chain after both check steps. loadRating uses kind
        // 0 and places it earlier.
        Single finished = new gi.o_2(4, afterCheck, new ResetFlagsTask(this, 1));

        CallbackObserver observer = new CallbackObserver(1, new KindDispatcher(3, new NorleTiaStateUpdater(this, 6)), new DelegatingConsumer(27, new Auth1cCallbackDispatcher(27)));
        finished.subscribe(observer);
        this.disposables.add(observer);
    }

    public final void loadRating() {
        NorleTiaRepository repo = this.employeeUpdater;
        String empId = this.employeeId;

        // Follows the same pattern as loadInfo, but with GET_RATING and DelegatingConsumer steps.
        // Here the reset task wraps afterUpdate before the last updater step is attached, while
        // loadInfo attaches it last.
        NorleTiaReq req = new NorleTiaReq(NorleTiaReq.Operation.GET_RATING, empId, "corpapp", null);
        Single request = NorleTiaExtensions.getRating(repo.api, null, req, 1, null);
        Single observed = new li.c_2(request, new DelegatingConsumer(22, new NorleTiaResponseHandler(repo, 1)), 2).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        li.c_2 afterUpdate = new li.c_2(observed, new DelegatingConsumer(23, new NorleTiaStateUpdater(this, 0)), 1);
        gi.o_2 finished = new gi.o_2(4, afterUpdate, new ResetFlagsTask(this, 0));
        Single afterCheck = new li.c_2(finished, new DelegatingConsumer(24, new NorleTiaStateUpdater(this, 1)), 0);

        CallbackObserver observer = new CallbackObserver(1, new DelegatingConsumer(25, new NorleTiaStateUpdater(this, 2)), new DelegatingConsumer(26, new Auth1cCallbackDispatcher(28)));
        afterCheck.subscribe(observer);
        // Each call subscribes a fresh chain and adds its observer. A request started by an
        // earlier call keeps running alongside it.
        this.disposables.add(observer);
    }
}
