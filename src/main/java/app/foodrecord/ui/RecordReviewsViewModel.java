package app.foodrecord.ui;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.v0_2;

import app.base.ui.BaseErrorHandler;
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater;
import app.coroutines.FunctionHolder;
import app.coroutines.SuspendingTask;
import app.dispatch.ReviewRepository;
import app.food.FoodRecordRepository;
import app.scope.CallbackAdapter;
import concurrency.CoroutineStarter;
import concurrency.WorkDispatchers;
import foodmenu.MenuHolder;
import localdb.LocalDatabase;
import localdb.QueryCallable;
import observers.CallbackObserver;
import operators.PeekOperation;
import operators.TerminationOperation;
import reactive.DeferredResult;
import reactive.EventStream;
import records.QueryFunction;
import streams.FlowUtils;

/**
 * Shows one food record by recordId. It keeps observing the stored record and reloads it through
 * recordLoader when onDataChanged runs. The four state holders are created once per instance.
 */
public final class RecordReviewsViewModel extends BaseErrorHandler {
    public boolean loading;
    public final long recordId;
    public final c1_2 recordLoader;
    public final MenuHolder menuHolder;
    public final FoodMenuUpdater dataSource;
    public final ReviewRepository reviewsDao;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final i0_2 loadingState;
    public final i0_2 errorState;
    public final i0_2 dataState;
    public final i0_2 successState;

    public RecordReviewsViewModel(long recordId, FoodRecordRepository recordDao, c1_2 recordLoader, MenuHolder menuHolder, FoodMenuUpdater dataSource, ReviewRepository reviewsDao, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        super();
        this.recordId = recordId;
        this.recordLoader = recordLoader;
        this.menuHolder = menuHolder;
        this.dataSource = dataSource;
        this.reviewsDao = reviewsDao;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        // The state holders are created before the subscription below, so callbacks that receive
        // this never find them null.
        this.loadingState = new i0_2();
        this.errorState = new i0_2();
        this.dataState = new i0_2();
        this.successState = new i0_2();

        // observe the stored record and keep the subscription until the view model is cleared
        LocalDatabase database = recordDao.database;
        // recordDao is used only to build this query and is not kept as a field.
        QueryFunction query = new QueryFunction(recordId, recordDao, 6);
        EventStream stream = FlowUtils.toEventStream(database.coroutineContext().combinedWith(WorkDispatchers.io),
                new QueryCallable(0, null, database, query, true, false))
                .runOn(ioScheduler)
                .deliverOn(mainScheduler);
        RecordCallback recordCallback = new RecordCallback(this, 5);
        CallbackConsumer onRecord = new CallbackConsumer(3, recordCallback);
        FunctionHolder errorFunction = new FunctionHolder(24);
        CallbackAdapter onError = new CallbackAdapter(24, errorFunction);
        CallbackObserver observer = new CallbackObserver(1, onRecord, onError);
        stream.listen(observer);
        disposables.add(observer);

        // The suspending task starts only after the record observer is registered in disposables.
        CoroutineStarter.start(v0_2.i(this), null, null, new SuspendingTask(this, null, 3), 3);
    }

    @Override
    public final void onDataChanged(int batch, Object args) {
        // super runs first. batch and args go only to super; the reload below always uses
        // this.recordId.
        super.onDataChanged(batch, args);
        // Each call starts a new load on ioScheduler, delivered on mainScheduler, and adds its own
        // observer to disposables. Earlier observers stay registered.
        DeferredResult result = this.recordLoader.n(this.recordId).runOn(this.ioScheduler).deliverOn(this.mainScheduler);
        RecordCallback mapCallback = new RecordCallback(this, 0);
        PeekOperation mapped = result.mapWith(new CallbackAdapter(29, mapCallback));
        RecordCallback successCallback = new RecordCallback(this, 4);
        CallbackConsumer onSuccess = new CallbackConsumer(1, successCallback);
        PeekOperation peeked = new PeekOperation(mapped, onSuccess, di.c_2.b, di.c_2.c);
        RecordAction finallyAction = new RecordAction(this, 1);
        DeferredResult guarded = new TerminationOperation(1, peeked, finallyAction);
        RecordAction completeAction = new RecordAction(this, 2);
        FunctionHolder errorFunction = new FunctionHolder(27);
        CallbackConsumer onError = new CallbackConsumer(2, errorFunction);
        CallbackObserver observer = new CallbackObserver(0, onError, completeAction);
        guarded.listen(observer);
        disposables.add(observer);
    }
}
