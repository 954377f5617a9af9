package app.food.records;

import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import app.draberel.AppTask;

import app.zalvevel.dispatch.ActionDispatcher;

import app.events.MultiCaseFunction;

import app.food.FoodMenuRepository;

import app.food.menu.FoodMenuViewModel;

import app.incomingcall.CallbackDispatcher;

import observers.CallbackObserver;


import ru.zalvevel.corpapp.core.model.food.FoodRecordType;

import io.reactivex.Scheduler;


import kotlinx.coroutines.flow.Flow;

/**
 * Takes the type and the parent menu view model. The constructor subscribes to the menu repository
 * straight away.
 */
public final class FoodRecordTypeViewModel extends BaseErrorHandler {
    public final FoodRecordType type;
    public final FoodMenuViewModel foodMenuViewModel;
    public final MutableLiveData loadingState;
    public final MutableLiveData itemsState;
    /** Posts a RunOnce when a building is chosen, back is pressed or the close button clicked; the screen pops itself once per event. */
    public final MutableLiveData clickEvent = new MutableLiveData();

    public FoodRecordTypeViewModel(FoodRecordType type, FoodMenuViewModel foodMenuViewModel, AppTask appTask,
            xh.m_2 subscribeScheduler, Scheduler observeScheduler) {
        this.type = type;
        this.foodMenuViewModel = foodMenuViewModel;
        loadingState = new MutableLiveData();
        itemsState = new MutableLiveData();
        // Each emission of the menu is mapped through appTask before it reaches this view model.
        Flow menu = ((FoodMenuRepository) appTask.menuRepository).observeMenu();
        ActionDispatcher mapAction = new ActionDispatcher(11, appTask);
        MultiCaseFunction mapper = new MultiCaseFunction(17, mapAction);
        // The subscription starts on subscribeScheduler and results are delivered on
        // observeScheduler.
        Single pipeline = new li.d_2(menu, mapper, 1).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        // The result handler targets this instance; the error handler uses a separate callback.
        ActionDispatcher resultAction = new ActionDispatcher(12, this);
        MultiCaseFunction resultHandler = new MultiCaseFunction(18, resultAction);
        CallbackDispatcher errorCallback = new CallbackDispatcher(22);
        MultiCaseFunction errorHandler = new MultiCaseFunction(19, errorCallback);
        CallbackObserver observer = new CallbackObserver(1, resultHandler, errorHandler);
        pipeline.subscribe(observer);
        // Added to disposables with the view model's other subscriptions.
        disposables.add(observer);
    }
}
