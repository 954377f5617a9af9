/*
 * Holds a food record type, the menu view model and two live data holders, and starts a load as
 * soon as it is constructed. The constructor reads every stored food menu entry through the
 * fetcher's DAO and maps it with an action bound to the fetcher. The result goes to an action
 * bound to this view model, and errors go to the shared error callback case 19. The work is
 * subscribed on subscribeScheduler and observed on observeScheduler.
 */
package app.food.records;

import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsBuildingsFetcher;

import app.zalvevel.dispatch.ActionDispatcher;

import app.events.MultiCaseFunction;

import equipment.DelegatingConsumer;

import app.food.menu.FoodMenuViewModel;

import app.incomingcall.CallbackDispatcher;

import observers.CallbackObserver;


import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

import io.reactivex.Scheduler;


public final class FoodRecordTypeViewModel extends BaseErrorHandler {
    public final FoodRecordType type;
    public final FoodMenuViewModel foodMenuViewModel;
    public final MutableLiveData loadingState;
    public final MutableLiveData itemsState;
    /** Posts a RunOnce when a building is chosen, back is pressed or the close button clicked; the screen pops itself once per event. */
    public final MutableLiveData clickEvent = new MutableLiveData();

    public FoodRecordTypeViewModel(FoodRecordType type, FoodMenuViewModel foodMenuViewModel, FoodRecordsBuildingsFetcher appTask,
            xh.m_2 subscribeScheduler, Scheduler observeScheduler) {
        this.type = type;
        this.foodMenuViewModel = foodMenuViewModel;
        loadingState = new MutableLiveData();
        itemsState = new MutableLiveData();
        Single menu = appTask.foodMenuInfoDao.loadAll();
        ActionDispatcher mapAction = new ActionDispatcher(11, appTask);
        DelegatingConsumer mapper = new DelegatingConsumer(17, mapAction);
        Single pipeline = new li.d_2(menu, mapper, 1).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        ActionDispatcher resultAction = new ActionDispatcher(12, this);
        DelegatingConsumer resultHandler = new DelegatingConsumer(18, resultAction);
        MultiCaseFunction errorCallback = new MultiCaseFunction(19);
        CallbackDispatcher errorHandler = new CallbackDispatcher(22, errorCallback);
        CallbackObserver observer = new CallbackObserver(1, resultHandler, errorHandler);
        pipeline.subscribe(observer);
        // Keeping the observer in disposables puts this subscription with the view model's other
        // subscriptions.
        disposables.add(observer);
    }
}
