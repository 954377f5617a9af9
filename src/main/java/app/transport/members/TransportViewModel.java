/*
 * View model that starts loading support members in its constructor and exposes them through the
 * members holder. The repository source is chained with a per-list side step (TransportListHandler
 * mode 0), moved onto the given subscribe and observe schedulers, and subscribed with an observer
 * whose next consumer publishes the list (mode 1) and whose error consumer wraps an
 * Auth1cCallbackDispatcher. The observer is then added to the base class's disposables.
 */
package app.transport.members;

import androidx.lifecycle.i0_2;

import support3.SupportMembersRepository;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;

import equipment.DelegatingConsumer;

import prefs.TransportCalendarStorage;

import xh.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class TransportViewModel extends app.base.ui.BaseErrorHandler {
    public final i0_2 members;
    public final i0_2 hiddenPhones;
    public final i0_2 loading;
    public final i0_2 errors;
    public final i0_2 refreshing;
    public final i0_2 selected;
    /**
     * Shared with TransportListHandler, whose mode 0 reads its preferences to decide whether to
     * clear phones.
     */
    public final TransportCalendarStorage transportStorage;

    public TransportViewModel(SupportMembersRepository membersDao, TransportCalendarStorage transportStorage,
            m_2 subscribeScheduler, yh.e_2 observeScheduler) {
        Intrinsics.checkNotNullParameter(membersDao, "membersDao");
        Intrinsics.checkNotNullParameter(transportStorage, "transportStorage");
        this.transportStorage = transportStorage;
        this.members = new i0_2();
        this.hiddenPhones = new i0_2();
        this.loading = new i0_2();
        this.errors = new i0_2();
        this.refreshing = new i0_2();
        this.selected = new i0_2();
        xh.c_2 source = membersDao.getSupportMembers();
        TransportListHandler phoneFilter = new TransportListHandler(this, 0);
        DelegatingConsumer eachConsumer = new DelegatingConsumer(15, phoneFilter);
        // The side-step consumer is attached to the source before g and d apply the schedulers, so
        // it runs on each emitted list before that list reaches the observer.
        xh.c_2 scheduled = new hi.g_2(source, eachConsumer, di.c_2.c, di.c_2.b).g(subscribeScheduler)
                .d(observeScheduler);
        TransportListHandler publisher = new TransportListHandler(this, 1);
        DelegatingConsumer nextConsumer = new DelegatingConsumer(16, publisher);
        Auth1cCallbackDispatcher errorHandler = new Auth1cCallbackDispatcher(24);
        DelegatingConsumer errorConsumer = new DelegatingConsumer(17, errorHandler);
        oi.d_2 observer = new oi.d_2(nextConsumer, errorConsumer);
        // Subscribing starts the load at construction; the observer is then put in disposables
        // alongside the base class's other subscriptions.
        scheduled.e(observer);
        disposables.add(observer);
    }
}
