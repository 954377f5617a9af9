/*
 * Loads the groups the user can join as soon as the view model is built and publishes them in
 * availableGroups, switching the inherited loadingState around the request and sending failures to
 * handleError. When the confirmation dialog succeeds with a group item, onRequestSuccess adds the
 * current user to that group on the server. On completion DeferredTask saves the group locally,
 * and backEvent is then emitted.
 */
package app.notifications.groups;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.zalvevel.dispatch.EmptyLists;

import converters.WorkTypeConverters;

import equipment.DelegatingConsumer;

import util.ErrorFactory;

import mappers.ResponseMapper;

import observers.CallbackObserver;

import io.reactivex.Completable;
import xh.m_2;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;
import ru.zalvevel.corpapp.core.network.api.notifications.AddUsersToGroupReq;
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApiDefaults;

import yh.e_2;

public final class AddGroupViewModel extends BaseErrorHandler {
    public final GroupAdder adder;
    public final m_2 subscribeScheduler;
    public final e_2 observeScheduler;
    public final i0_2 availableGroups;
    public final i0_2 backEvent;

    public AddGroupViewModel(AddGroupDependencies addGroupDependencies, GroupAdder groupAdder, m_2 rxScheduler, e_2 uiScheduler) {
        this.adder = groupAdder;
        this.subscribeScheduler = rxScheduler;
        this.observeScheduler = uiScheduler;
        this.availableGroups = new i0_2();
        this.backEvent = new i0_2();
        // This runs in the constructor, so each view model instance requests the list once;
        // nothing here reloads it.
        Single groupsRequest = NotificationsApiDefaults.getAvailableNotificationsGroups(addGroupDependencies.notificationsApi, null, 1, null);
        AvailableNotifGroupsResp availableNotifGroupsResp = new AvailableNotifGroupsResp(EmptyLists.INSTANCE);
        gi.o_2 withFallback = new gi.o_2(2, groupsRequest, availableNotifGroupsResp);
        // The mapped value must be a List, since ResultHandler kind 2 casts it before posting it
        // to availableGroups. subscribeOn and observeOn put the request on rxScheduler and the
        // handlers on uiScheduler.
        Single scheduled = new li.d_2(withFallback, new DelegatingConsumer(14, new ResponseMapper(7, addGroupDependencies)), 1).subscribeOn(rxScheduler).observeOn(uiScheduler);
        li.c_2 withErrorHandler = new li.c_2(scheduled, new DelegatingConsumer(13, new ResultHandler(this, 4)), 0);
        li.c_2 withLoading = new li.c_2(withErrorHandler, new DelegatingConsumer(7, new ResultHandler(this, 1)), 1);
        SingleSource source = new gi.o_2(4, withLoading, new ResetAction(this, 0));
        // Success goes to ResultHandler kind 2. The user-facing error path is ResultHandler kind 4
        // above, separate from this observer's own failure consumer.
        CallbackObserver observer = new CallbackObserver(1, new DelegatingConsumer(8, new ResultHandler(this, 2)), new DelegatingConsumer(9, new Auth1cCallbackDispatcher(22)));
        source.subscribe(observer);
        // Registering the observer in the inherited disposables ties the request's lifetime to
        // that container.
        disposables.add(observer);
    }

    @Override
    public final void onRequestSuccess(int i, Object arg) {
        // The super call runs for every argument; only a group item goes further.
        super.onRequestSuccess(i, arg);
        if (arg instanceof AvailableNotifGroupsResp.Item) {
            AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) arg;
            GroupAdder groupAdder = this.adder;
            String userId = groupAdder.userStorage.getUserId();
            // A missing user id becomes an error Completable instead of a request, so it reaches
            // handleError through the same doOnError as a failed call. doOnComplete sits before
            // observeOn, so the local save in DeferredTask is not moved onto observeScheduler.
            Completable addRequest = (userId == null
                    ? Completable.error(ErrorFactory.create(0, 6, "userId is null"))
                    : NotificationsApiDefaults.addUsersToNotificationsGroup(groupAdder.notificationsApi, null,
                    new AddUsersToGroupReq(WorkTypeConverters.singleList(userId), group.getId()), 1, null).doOnComplete(new DeferredTask(0, groupAdder, group)))
                    .subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
            Completable withErrorHandler = addRequest.doOnError(new DelegatingConsumer(10, new ResultHandler(this, 0)));
            // ResultHandler kind 3 switches loading on when it receives the subscription's
            // Disposable.
            gi.m_2 withLoading = new gi.m_2(withErrorHandler, new DelegatingConsumer(11, new ResultHandler(this, 3)), di.c_2.c, di.c_2.b);
            Completable withReset = new gi.a_2(1, withLoading, new ResetAction(this, 1));
            ResetAction backAction = new ResetAction(this, 2);
            // backEvent comes from ResetAction kind 2 in this observer, not from the dialog
            // callback.
            CallbackObserver observer = new CallbackObserver(0, new DelegatingConsumer(12, new Auth1cCallbackDispatcher(23)), backAction);
            withReset.subscribe(observer);
            disposables.add(observer);
        }
    }
}
