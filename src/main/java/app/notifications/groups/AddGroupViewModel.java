package app.notifications.groups;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.zalvevel.dispatch.EmptyLists;

import converters.WorkTypeConverters;

import equipment.DelegatingConsumer;

import util.ErrorFactory;

import mappers.ResponseMapper;

import observers.Disposable;

import reactive.RxCompletable;
import reactive.RxScheduler;
import reactive.RxSingle;
import reactive.RxSingleSource;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;
import ru.zalvevel.corpapp.core.network.api.notifications.AddUsersToGroupReq;
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApiDefaults;

import rxfunctions.EmptyFunctions;

import rxoperators.CompletableOperator;
import rxoperators.CompletablePeek;
import rxoperators.SingleOperator;

import rxsingles.SingleBase;
import rxsingles.SingleMapOperator;
import rxsingles.SinglePeek;

import schedulers.UiScheduler;

/**
 * Loads the available groups as soon as it is built. Adds the current user to a group once the
 * confirmation dialog returns that group.
 */
public final class AddGroupViewModel extends BaseErrorHandler {
    public final GroupAdder adder;
    public final RxScheduler subscribeScheduler;
    public final UiScheduler observeScheduler;
    public final i0_2 availableGroups;
    public final i0_2 backEvent;

    public AddGroupViewModel(AddGroupDependencies addGroupDependencies, GroupAdder groupAdder, RxScheduler rxScheduler, UiScheduler uiScheduler) {
        this.adder = groupAdder;
        this.subscribeScheduler = rxScheduler;
        this.observeScheduler = uiScheduler;
        this.availableGroups = new i0_2();
        this.backEvent = new i0_2();
        RxSingle groupsRequest = NotificationsApiDefaults.getAvailableGroups(addGroupDependencies.notificationsApi, null, 1, null);
        AvailableNotifGroupsResp availableNotifGroupsResp = new AvailableNotifGroupsResp(EmptyLists.INSTANCE);
        SingleOperator withFallback = new SingleOperator(2, groupsRequest, availableNotifGroupsResp);
        // The request runs on rxScheduler. Everything after observeOn runs on uiScheduler,
        // including the handlers that write availableGroups and loadingState.
        SingleBase scheduled = new SingleMapOperator(withFallback, new DelegatingConsumer(14, new ResponseMapper(7, addGroupDependencies)), 1).subscribeOn(rxScheduler).observeOn(uiScheduler);
        // Order of wrapping: errors go to handleError, subscription sets loading to true, and
        // ResetAction kind 0 later clears it.
        SinglePeek withErrorHandler = new SinglePeek(scheduled, new DelegatingConsumer(13, new ResultHandler(this, 4)), 0);
        SinglePeek withLoading = new SinglePeek(withErrorHandler, new DelegatingConsumer(7, new ResultHandler(this, 1)), 1);
        RxSingleSource source = new SingleOperator(4, withLoading, new ResetAction(this, 0));
        Disposable observer = new Disposable(1, new DelegatingConsumer(8, new ResultHandler(this, 2)), new DelegatingConsumer(9, new Auth1cCallbackDispatcher(22)));
        // Subscribing in the constructor starts the load immediately. The observer is added to
        // disposables so it is disposed together with them.
        source.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onDialogResult(int i, Object arg) {
        // The base handling runs for every dialog result. Only an Item argument goes on to start
        // an add.
        super.onDialogResult(i, arg);
        if (arg instanceof AvailableNotifGroupsResp.Item) {
            AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) arg;
            GroupAdder groupAdder = this.adder;
            String userId = groupAdder.userStorage.getUserId();
            // A missing user id becomes an error Completable instead of a request. It then goes
            // through the same handleError path as a network failure.
            RxCompletable addRequest = (userId == null
                    ? RxCompletable.error(ErrorFactory.create(0, 6, "userId is null"))
                    : NotificationsApiDefaults.addUsersToGroup(groupAdder.notificationsApi, null,
                    new AddUsersToGroupReq(WorkTypeConverters.listOf(userId), group.getId()), 1, null).doOnComplete(new DeferredTask(0, groupAdder, group)))
                    .subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
            CompletablePeek withErrorHandler = addRequest.doOnError(new DelegatingConsumer(10, new ResultHandler(this, 0)));
            CompletablePeek withLoading = new CompletablePeek(withErrorHandler, new DelegatingConsumer(11, new ResultHandler(this, 3)), EmptyFunctions.EMPTY_CONSUMER, EmptyFunctions.EMPTY_ACTION);
            RxCompletable withReset = new CompletableOperator(1, withLoading, new ResetAction(this, 1));
            // Runs on completion and emits backEvent, so the screen closes only after a successful
            // add.
            ResetAction backAction = new ResetAction(this, 2);
            Disposable observer = new Disposable(0, new DelegatingConsumer(12, new Auth1cCallbackDispatcher(23)), backAction);
            withReset.subscribe(observer);
            disposables.add(observer);
        }
    }
}
