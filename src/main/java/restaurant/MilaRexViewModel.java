/*
 * View model for one restaurant record item. The constructor subscribes to a stream that reloads
 * the item whenever the restaurant_records_items table changes and publishes each result to
 * recordData, then starts an update through RestaurantRecordsUpdater. Stream work subscribes on
 * subscribeScheduler and is delivered on observeScheduler. Both subscriptions are added to the
 * inherited disposables, so their lifetime follows that container.
 */
package restaurant;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import at.h_2;

import kotlin.coroutines.CoroutineContext;

import k6.u_2;

import kotlinx.coroutines.flow.Flow;

import app.common.ErrorLambda;

import app.sheet.r_2;


import io.reactivex.Completable;
import io.reactivex.Flowable;

import app.restaurant.RestaurantRepository;

import app.restaurant.RecordQuery;
import q8.j_2;

import milarex.RecordCallbackWrapper;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;

import ul.g_2;


import observers.CallbackObserver;


public final class MilaRexViewModel extends BaseErrorHandler {
    public final RestaurantRecordsUpdater recordUseCase;
    public final MutableLiveData recordData;
    public final xh.m_2 subscribeScheduler;
    public final yh.e_2 observeScheduler;
    public final MutableLiveData pendingEvents;

    public MilaRexViewModel(String recordItemId, RestaurantRepository restaurantDao, RestaurantRecordsUpdater recordUseCase, xh.m_2 subscribeScheduler, yh.e_2 observeScheduler) {
        super();
        // These fields are assigned before any subscription because subscribeRecord reads the use
        // case and schedulers, and the first emission writes into recordData.
        this.recordUseCase = recordUseCase;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.recordData = new MutableLiveData();
        this.pendingEvents = new MutableLiveData();
        u_2 database = restaurantDao.database;
        // Re-emits the record whenever the records items table changes
        Flow tableFlow = g_2.k(database, new String[]{"restaurant_records_items"}, new RecordQuery(recordItemId, restaurantDao, 0));
        r_2 flowLambda = new r_2(4, tableFlow);
        CoroutineContext queryContext = database.getQueryContext();
        h_2 source = new h_2(1, queryContext, flowLambda);
        Flowable stream = j_2.D(source, 5).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        MilaRexCallback onRecord = new MilaRexCallback(this, 0);
        RecordCallbackWrapper onNext = new RecordCallbackWrapper(25, onRecord);
        // Stream errors go to this ErrorLambda through its wrapper. In this class handleError is
        // reached only from subscribeRecord.
        ErrorLambda errorLambda = new ErrorLambda(18);
        RecordCallbackWrapper onError = new RecordCallbackWrapper(26, errorLambda);
        oi.d_2 subscriber = new oi.d_2(onNext, onError);
        stream.subscribe(subscriber);
        disposables.add(subscriber);
        // This is called last, after every field it reads has been set.
        subscribeRecord();
    }

    /**
     * Builds and subscribes the use case task. Errors are first passed to handleError through a
     * MilaRexCallback with action 1, and are then consumed by onFailure.
     */
    public final void subscribeRecord() {
        Completable operation = this.recordUseCase.update().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        RecordCallbackWrapper mapper = new RecordCallbackWrapper(27, this);
        Completable task = new gi.a_2(1, operation, mapper);
        MilaRexCallback onError = new MilaRexCallback(this, 1);
        // doOnError runs the handleError callback and then still passes the error down to the
        // consumer's onFailure.
        Completable handledTask = task.doOnError(new RecordCallbackWrapper(28, onError));
        com.huawei.hms.activity.a_2 onComplete = new com.huawei.hms.activity.a_2(26);
        ErrorLambda errorLambda = new ErrorLambda(19);
        RecordCallbackWrapper onFailure = new RecordCallbackWrapper(29, errorLambda);
        CallbackObserver consumer = new CallbackObserver(0, onFailure, onComplete);
        handledTask.subscribe(consumer);
        // Each call starts another update and adds another consumer to disposables.
        disposables.add(consumer);
    }
}
